/*
 * Groups stateless IParametreTable implementations. Each one pairs a list of column headers with
 * one CARD_TABLE_LIGNE constant for the table tied to one kind of request. Most header lists come
 * straight from constant arrays in the melmevan.constant interfaces. One list is a literal, and
 * one is assembled with StringUtils.concat. None of the nested classes declares a field, so an
 * instance carries no state and any number of them can be created or shared.
 */
package melmevan.util.requete.db;

import melmevan.constant.IAMO;
import melmevan.constant.IArchive;
import melmevan.constant.ICodeContexte;
import melmevan.constant.ICodePrestation;
import melmevan.constant.ICodeSituation;
import melmevan.constant.IConvention;
import melmevan.constant.IJourFerie;
import melmevan.constant.IMutAMC;
import melmevan.constant.INABM;
import melmevan.constant.IPS;
import melmevan.constant.ITarif_AMO;
import melmevan.util.StringUtils;
import melmevan.util.param.IParametreTable;

/**
 * Serves only as a namespace: it declares no members of its own. Each nested class is static, so
 * none of them needs an enclosing DbParametreTable instance.
 */
public class DbParametreTable {

	/**
	 * The only class here that returns CARD_TABLE_LIGNE._0_N; every other class returns _1 or
	 * _1_N.
	 */
	public static class TraitementCodeSituationSearchParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			// Returns the constant array itself, not a copy. A caller that writes into it changes
			// the header every other user of ICodeSituation.BLOC_CODE_SITUATION_REPONSE sees. The
			// same holds for each method below that returns an interface constant directly.
			return ICodeSituation.BLOC_CODE_SITUATION_REPONSE;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._0_N;
		}

	}

	public static class TraitementCodeSituationCheckExoParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			// Unlike the other header methods, this builds a fresh two-column array on every call.
			// Callers can modify the result without affecting later calls. The column names are
			// fixed here rather than taken from a constant interface.
			return new String[] { "CodeExoneration", "TauxRb" };
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	public static class UpdateJourFerieParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IJourFerie.BLOC_JOUR_FERIE;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	/**
	 * Returns _1_N, as do the convention, regroupement, correspondance, AMODest and archive
	 * classes below; the remaining update classes return _1.
	 */
	public static class UpdateTableNABMParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return INABM.BLOC_UP_CODE_NABM;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	public static class TraitementTarifAMOUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return ITarif_AMO.BLOC_TARIF_AMO_FNC;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	public static class TraitementTarifAMO_MajoComplUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return ITarif_AMO.BLOC_MAJONUJF_AMO_FNC;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	public static class Convention_ConventionUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IConvention.BLOC_CONVENTION;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	/**
	 * The delete variants (this one, the regroupement one and the prestation one) return a
	 * BLOC_KEY_ constant where the matching update class returns the full block.
	 */
	public static class Convention_ConventionSupprParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IConvention.BLOC_KEY_CONVENTION;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	public static class Convention_RegroupementSupprParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IConvention.BLOC_KEY_REGROUPEMENT;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	public static class Convention_RegroupementUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IConvention.BLOC_REGROUPEMENT;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	public static class Convention_CorrespondanceUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IConvention.BLOC_CORRESP;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	public static class AMO_AMODestUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IAMO.BLOC_AMODEST;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	public static class CodeContexteUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return ICodeContexte.BLOC_CODE_CONTEXTE;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	/**
	 * Returns _1_N, while the update class for the same prestation domain just below returns _1.
	 * The two classes differ in cardinality as well as in header.
	 */
	public static class CodePrestation_CodePrestationSupprParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return ICodePrestation.BLOC_KEY_PRESTA;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	public static class CodePrestation_CodePrestationUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return ICodePrestation.BLOC_CODE_PRESTATION;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	public static class CodePrestation_CodePrestationAssocUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return ICodePrestation.BLOC_CODE_PRESTATION_ASSOC;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	public static class CodePrestation_ComplementCodePrestationUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return ICodePrestation.BLOC_COMPL_PRESTATION;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	public static class MutAMCUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IMutAMC.BLOC_MUT_AMC;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

	public static class Archive_ArchiveFactUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IArchive.BLOC_ARCHIVE_FACT;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	/**
	 * Takes IArchive.BLOC_TRANS_COPY_ARCHIVE, a different block from the facture class above,
	 * though both return _1_N.
	 */
	public static class Archive_ArchivRowUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			return IArchive.BLOC_TRANS_COPY_ARCHIVE;
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1_N;
		}
	}

	/**
	 * The only class whose header combines several constant blocks rather than returning one
	 * array.
	 */
	public static class Ps_PSManuelUpdateParam implements IParametreTable {

		@Override
		public String[] enteteTable() {
			// The three IPS blocks go to StringUtils.concat in the order FONCTPS, SITPS, IDPS_MAN.
			// Whether each call yields a new array depends on that helper, not on this class.
			return StringUtils.concat(IPS.BLOC_FONCTPS, IPS.BLOC_SITPS, IPS.BLOC_IDPS_MAN);
		}

		@Override
		public CARD_TABLE_LIGNE getCardLigne() {
			return CARD_TABLE_LIGNE._1;
		}
	}

}
