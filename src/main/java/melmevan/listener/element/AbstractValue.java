package melmevan.listener.element;

/**
 * Valeur d'un element du document : une chaine courante.
 */
public abstract class AbstractValue {

	private String currentValue;

	public String getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(String value) {
		this.currentValue = value;
	}
}
