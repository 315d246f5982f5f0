package melmevan.util.amo;

import melmevan.util.requete.db.Enums;

/**
 * Source des parametres d'une recherche de situation AMO (table csv:SituationAMO).
 */
public interface IExtractParametreSituationAMO {

	/**
	 * Colonnes resultat d'une ligne de situation AMO
	 */
	public static enum ResultatInOut {
		SituationAMO, Exo, Taux, TP, PriseEnCharge, MessageAMO
	}

	/**
	 * @return la valeur du parametre pour la recherche, "*" pour toute valeur
	 */
	String getParamValue(Enums.SEARCH_CODE_SITUATION_PARAM param);
}
