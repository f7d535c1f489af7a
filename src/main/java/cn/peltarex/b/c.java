package cn.peltarex.b;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Input stream over the bytes that {@link d} writes. Fields may come in any order; a tag that
 * is absent gives null or the default, unless it is required.
 */
public class c {

	private final Map<Integer, Object> fields = new HashMap<Integer, Object>();

	public c(byte[] data) {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		try {
			while (in.available() > 0) {
				int tag = in.readUnsignedByte();
				int type = in.readUnsignedByte();
				if (type == d.STRING) {
					fields.put(tag, in.readUTF());
				} else if (type == d.INT) {
					fields.put(tag, in.readInt());
				} else {
					throw new IllegalArgumentException("unknown type " + type + " under tag " + tag);
				}
			}
		} catch (IOException ex) {
			throw new IllegalArgumentException("truncated field", ex);
		}
	}

	/**
	 * @return the String under tag, or null when it is absent
	 */
	public String a(int tag, boolean required) {
		return (String) field(tag, required);
	}

	/**
	 * @return the int under tag, or defaultValue when it is absent
	 */
	public int a(int defaultValue, int tag, boolean required) {
		Object value = field(tag, required);
		return value == null ? defaultValue : (Integer) value;
	}

	private Object field(int tag, boolean required) {
		Object value = fields.get(tag);
		if (value == null && required) {
			throw new IllegalStateException("required tag " + tag + " is absent");
		}
		return value;
	}
}
