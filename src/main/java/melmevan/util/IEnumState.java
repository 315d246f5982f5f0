package melmevan.util;

/**
 * Enumération portant un état (libellé).
 */
public interface IEnumState {

	String getState();
}
