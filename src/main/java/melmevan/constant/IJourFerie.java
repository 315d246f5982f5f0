package melmevan.constant;

/**
 * Constantes des jours feries (table JOUR_FERIE).
 */
public interface IJourFerie {

	/** date du jour ferie (JOUR_FERIE:DATE), colonne Date de JourFerie^GetJourFerie */
	final static String JOUR_FERIE_DATE = "Date";

	final static String[] BLOC_JOUR_FERIE = {
			JOUR_FERIE_DATE};
}
