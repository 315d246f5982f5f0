package melmevan.regle;

/**
 * Fonction de validation dont les ports INOUT sont reecrits dans le document.
 */
public interface IFctWriteBack {

	/**
	 * @return vrai si les valeurs INOUT doivent etre reecrites
	 */
	boolean writeBack();
}
