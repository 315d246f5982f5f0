package melmevan.listener.element;

/**
 * Valeur d'un element du document.
 */
public interface IValue {

	/**
	 * @return la valeur courante
	 */
	String getCurrentValue();
}
