package cn.peltarex.b;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Tagged binary output stream. Each field is its tag byte, a type byte ({@link #STRING} or
 * {@link #INT}), then the value: a UTF string or a four-byte int.
 */
public class d {

	static final int STRING = 0;
	static final int INT = 1;

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);

	public void a(String value, int tag) {
		try {
			out.writeByte(tag);
			out.writeByte(STRING);
			out.writeUTF(value);
		} catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
	}

	public void a(int value, int tag) {
		try {
			out.writeByte(tag);
			out.writeByte(INT);
			out.writeInt(value);
		} catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * @return the bytes written so far
	 */
	public byte[] a() {
		return bytes.toByteArray();
	}
}
