/*
 * Holds an immutable pair of a source and a value, both fixed at construction.
 */
package melmevan.util.couple;

/**
 * Paire source / valeur.
 */
public class Couple<S, V> {
	private final S source;
	private final V value;

	public Couple(S source, V value) {
		this.source = source;
		this.value = value;
	}

	public S getSource() {
		return source;
	}

	public V getValue() {
		return value;
	}
}
