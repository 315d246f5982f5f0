package melmevan.enums;

/**
 * Nature d'assurance d'une facture, par son code.
 */
public enum NatureAssurance {
	/** Assurance maladie */
	AS,
	/** Soins gratuits */
	SG,
	/** Maternite */
	MA,
	/** Accident du travail */
	AT,
	/** Prevention */
	PM
}
