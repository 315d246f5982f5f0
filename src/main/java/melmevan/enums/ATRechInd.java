/*
 * Holds the codes NULL, FSP, FSE_AS, FSE_AT and FSE_ATD, each given by toString. convertAT reduces
 * an ATresultat to one of them, and createInd builds one from text plus a second code. mergeInd
 * combines two codes, using isVitale and isFSE to decide which one wins.
 */
package melmevan.enums;

import melmevan.listener.element.IValue;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

public enum ATRechInd {

	NULL(""), FSP("FSP"), FSE_AS("FSE_AS"), FSE_AT("FSE_AT"), FSE_ATD("FSE_ATD");

	private String indFSE;

	private ATRechInd(String ind) {
		indFSE = ind;
	}

	public final String getIndFSE() {
		return indFSE;
	}

	public final String toString() {
		return indFSE;
	}

	public final static ATRechInd convertAT(IValue resultat) {
		return convertAT(resultat.getCurrentValue());
	}

	/**
	 * An unmatched lookup gives null; otherwise the switch folds all thirteen ATresultat constants
	 * into these codes, for example BLOCK2 becomes FSE_AT, PAP_AT becomes FSP and FSE_FORC becomes
	 * FSE_AS.
	 */
	public final static ATRechInd convertAT(String resultat) {
		resultat = StringUtils.notNull(resultat);
		ATresultat res = (ATresultat) EnumUtil.getEnumValue(ATresultat.class,
				resultat);
		if (res == null)
			return null;
		switch (res) {
		case NULL:
		case PAS_DE_FEUILLET_AT:
			return NULL;
		case BLOCK2:
		case BLOCK3:
		case BLOCK1:
		case FSE_ATV:
			return FSE_AT;
		case PAPIER:
			return FSP;
		case FSE_ATD:
			return FSE_ATD;
		case PAP_AT:
			return FSP;
		case FSE_MA:
		case MALADIE:
			return FSE_AS;
		case FSE_FORC:
			return FSE_AS;
		case PAS_FSE_ACVP:
			return FSP;
		default:
			return null;
		}
	}

	public final static ATRechInd createInd(String infofse, String sd) {
		ATRechInd res = (ATRechInd) EnumUtil.getEnumValue(ATRechInd.class, infofse);
		if (res == null)
			return null;

		// Only an FSE_AT result depends on sd: with SD1 it becomes FSE_ATD, and any other sd, null
		// included, leaves FSE_AT.
		boolean deg = "SD1".equals(sd);
		switch (res) {
			case NULL:
				return res;
			case FSP:
				return res;
			case FSE_AS:
				return res;
			case FSE_AT:
				return deg ? FSE_ATD : FSE_AT;
			case FSE_ATD:
				return res;
			default:
				return null;
		}
	}

	/**
	 * A null second argument returns the first unchanged; otherwise FSP always wins once present,
	 * since it is neither Vitale nor FSE. Examples: mergeInd(FSE_AT, FSE_ATD) gives FSE_ATD,
	 * mergeInd(FSE_ATD, FSE_AS) keeps FSE_ATD, and mergeInd(FSE_AS, FSP) gives FSP.
	 */
	public final static ATRechInd mergeInd(ATRechInd atrech1, ATRechInd atrech2) {
		if (atrech2 == null)
			return atrech1;
		switch (atrech1) {
		case NULL:				// ""
			return atrech2;
		case FSP:				// "FSP"
			return atrech1;
		case FSE_AS:			// "FSE_AS"
		case FSE_AT:			// "FSE_AT"
			return atrech2.isVitale() ? atrech1 : atrech2;
		case FSE_ATD:			// "FSE_ATD"
			return atrech2.isFSE() ? atrech1 : atrech2;
		default:
			return null;
		}
	}

	/**
	 * True only for NULL and FSE_AT; isFSE below is false only for FSP.
	 */
	public boolean isVitale() {
		switch (this) {
		case NULL:
			return true;
		case FSP:
			return false;
		case FSE_AS:
			return false;
		case FSE_AT:
			return true;
		case FSE_ATD:
			return false;
		default:
			return false;
		}
	}

	public boolean isFSE() {
		switch (this) {
		case NULL:
			return true;
		case FSP:
			return false;
		case FSE_AS:
			return true;
		case FSE_AT:
			return true;
		case FSE_ATD:
			return true;
		default:
			return false;
		}
	}
}
