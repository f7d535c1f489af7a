package cn.peltarex.b;

/**
 * A record that writes itself to a tagged stream {@link d} and reads itself back from {@link c}.
 */
public abstract class e {

	public abstract void writeTo(d _os);

	public abstract void readFrom(c _is);
}
