package melmevan.ui.util;

import melmevan.constant.csv.ICsvConstant;
import melmevan.document.IDocument;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.listener.element.IValue;
import melmevan.table.Table;
import melmevan.util.StringUtils;
import melmevan.util.uid.IUid;

/**
 * Utilitaires sur les donnees du dossier.
 */
public class DocumentUtils {

	/**
	 * Gestion de l'organisme complementaire
	 */
	public static enum Gestion {
		/** gestion separee (AMO et AMC) */
		Separe,
		/** gestion unique (AMO pour les deux parts) */
		Unique
	}

	/**
	 * Tiers payant permis par un indicateur de traitement
	 */
	public static enum TP {
		/** tiers payant seulement */
		TP,
		/** hors tiers payant seulement */
		HTP,
		/** selon la convention */
		CONV,
		/** tiers payant ou non */
		TPHTP
	}

	/**
	 * @return vrai si le code situation est une situation d'AME de base (table csv:AME)
	 */
	public static boolean situationAMEB(String codeSit) {
		try {
			Table<?> t = ServiceManager.getInstance().get(IListManager.class).getStaticList(ICsvConstant.CSV_AME);
			for (ILigne<?> l : t)
				if (l.getValueString(ICsvConstant.AME.CodeSituation).equals(codeSit))
					return true;
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @return la ligne de table portee par le champ (valeur qui est une ligne, ex. la situation
	 *         choisie dans une liste), null sinon
	 */
	public static ILigne<?> getLigne(IDocument document, IUid uid) {
		IValue v = document.getRootDeepWidget(uid);
		return v instanceof ILigne ? (ILigne<?>) v : null;
	}

	/**
	 * @return la valeur du champ du document, "" si absent
	 */
	public static String getWAString(IDocument document, IUid uid) {
		return StringUtils.notNull(document.getDeepValue(uid));
	}
}
