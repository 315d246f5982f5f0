package melmevan.util.amc;

import melmevan.constant.csv.ICsvConstant;
import melmevan.document.IDocument;
import melmevan.listener.element.GroupDatasValue;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.ui.constante.IVueAMC;
import melmevan.ui.constante.IVueAMO;
import melmevan.ui.constante.IVueBeneficiaire;
import melmevan.ui.util.DocumentUtils;
import melmevan.util.CSVUtil;
import melmevan.util.GroupData;
import melmevan.util.GroupDataUtil;
import melmevan.util.ITpcUtil;
import melmevan.util.StringUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Classe utilitaire : teste si TPC ou "toujours payé ****", le test de tous les filtres<br>
 * ajout d'une version de travail
 */
public class TPCUtil implements ITpcUtil {

	/** Document sur laquelle est réalisée le test. */
	IDocument document;

	/**
	 * Instantiates a new tPC util.
	 */
	public TPCUtil() {
	}

	/** Instantiates a new TPC util. */
	private TPCUtil(IDocument document) {
		this.document = document;
	}

	/**
	 * Gets the document
	 * 
	 * @return the document
	 */
	public final IDocument getDocument() {
		return this.document;
	}

	/**
	 * Sets the document
	 * 
	 * @param document
	 *            the new document
	 */
	public final void setDocument(IDocument document) {
		this.document = document;
	}

	/**
	 * Gets la table
	 * 
	 * @return la table
	 */
	public Table<?> getTable() {
		try {
			// Returns null when the service or the "csv:Tpc" list cannot be obtained; statusTPC()
			// then returns "0".
			return ((IListManager) ServiceManager.getInstance().get(IListManager.class)).getList("csv:Tpc");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * test la valeur s'il s'agit d'une valeur booléenne<br>
	 * sur la base du comportement désiré<br>
	 * comportement : si la valeur n'est pas statuée soit tout à true soit tout à false<br>
	 *
	 * @param value
	 *            valeur lissible ou condition d'arrêt
	 * @param expected
	 *            valeur attendue
	 * @return true, if successful
	 */
	private static boolean matches(String value, boolean expected) {
		// An empty or "*" cell matches both true and false; any other value must parse to the
		// expected boolean.
		if (StringUtils.isEmpty(value)) {
			return true;
		} else if ("*".equals(value)) {
			return true;
		} else {
			// essai bool
			boolean parsed = StringUtils.parseBoolean(value);
			if (expected == parsed) {
				return true;
			}
			return false;
		}
	}

	@Override
	public String statusTPC(String gestion, boolean useToggle) {
		String res;
		// A document must have been set first.
		String dateref = document.getRootDeepWidget(IVueAMO.AMO_DATEREF).getCurrentValue();
		boolean useAMO = false;
		boolean useDMUT = false;
		boolean useDAMC = false;

		List<GroupData> lst = null;
		GroupDatasValue gdv = (GroupDatasValue) document.getRootDeepWidget(IVueBeneficiaire.GROUP);
		if (gdv != null) {
			lst = gdv.getGroupData();
		}

		// determine AMO ok
		try {
			GroupData bene = GroupDataUtil.get(lst, "BENE");
			if (bene != null) {
				// A missing or non-numeric service code is ignored, and useAMO stays false.
				useAMO = bene.getValueNumber("CodeServiceAMOBene").intValue() > 0;
			}
		} catch (Exception e) {
		}

		// suppose le droit amo
		ILigne<?> lsit = DocumentUtils.getLigne(document, IVueAMC.AMC_SITPARLIN);

		// "X" in TPCoordonne acts as a default right. It passes the AMO period test and opens DMUT
		// or DAMC below.
		boolean droitDefaut = (lsit == null ? false : "X".equals(lsit.getValueString(ICsvConstant.SituationAMC.TPCoordonne)));
		useAMO |= (lsit == null ? false : StringUtils.isInteger(lsit.getValueString(ICsvConstant.SituationAMC.AMO)));

		useAMO &= DateDroit.A.testPeriode(lst, dateref) || droitDefaut;

		DateDroit dd = SituationParticuliereUtil.extractDroit(lsit);
		// recherche par dm dc
		boolean droitouvert = StringUtils.parseBoolean(document.getRoot().getDeepValue(IVueAMC.PERIODE_MUT_C));

		if (droitouvert == false) {
			System.out.println("false");
		}

		// ouverture légale des droits en non saisie
		if (dd != null) {
			// At most one of DMUT and DAMC is enabled, chosen by the M or C letter of the
			// situation line.
			switch (dd) {
			case M:
				useDMUT = droitouvert || droitDefaut;
				break;
			case C:
				useDAMC = droitouvert || droitDefaut;
				break;

			default:
				break;
			}
		}

		// Rows are tried in table order, and the first row that passes its variable test and all
		// three flags decides. "0" is returned when none does.
		Table<?> table = getTable();
		if (table == null) {
			return "0";
		}
		for (Iterator<?> iterator = table.iterator(); iterator.hasNext();) {
			ILigne<?> l = (ILigne<?>) iterator.next();
			if (CSVUtil.test(l, document, ICsvConstant.TPC.Variables, ICsvConstant.TPC.Valeurs, true)) {
				String amo = l.getValueString(ICsvConstant.TPC.DSAmo);
				String mut = l.getValueString(ICsvConstant.TPC.DMUT);
				String amc = l.getValueString(ICsvConstant.TPC.DAMC);
				// toutes les valeurs doivent correspondre
				if (!(matches(amo, useAMO) && matches(mut, useDMUT) && matches(amc, useDAMC))) {
					continue;
				}
				String tpc = l.getValueString(ICsvConstant.TPC.TPC);
				// The situation line is applied only when the row's TPC is neither "0" nor empty.
				if (lsit != null && (!StringUtils.equalsInArray(tpc, new String[] { "0", "" }))) {
					// traitement situation particulière prioritaire sur la valeur du csv
					// gestion
					// indique si l'on souhaite la valeur du barème
					boolean surcharge = lsit.getValueBool(ICsvConstant.SituationAMC.Surcharge);
					String tpcLigne = lsit.getValueString(ICsvConstant.SituationAMC.TPCoordonne);
					// valeur exacte du document
					if (StringUtils.isEmpty(tpcLigne)) {
						// "1" is returned as it is. Otherwise the result is "U" under surcharge or
						// the row's value, and toggle() is still applied.
						res = "1".equals(tpc) ? tpc : toggle(surcharge ? "U" : tpc, useToggle);
						return res;
					}
					gestion = (gestion.isEmpty() ? DocumentUtils.getWAString(document, IVueAMC.WA_AMC_GESTION) : gestion);
					if ("1".equals(tpcLigne) || "X".equals(tpcLigne)) {
						// Under surcharge, the result is "U" only when the AMC management value is
						// "U", otherwise the row's value. Without surcharge the result is always
						// "X".
						return toggle(surcharge ? ("U".equals(gestion) ? "U" : tpc) : "X",
								useToggle);
					} else if ("U".equals(tpcLigne)) {
						tpc = ("U".equals(gestion) ? "U" : tpc);
						return toggle(tpc, useToggle);
					} else {
						// Any other TPCoordonne value skips this row and moves on to the next one.
						continue;
					}
				}
				// A row with no situation line, or with TPC "0" or empty, returns its raw value
				// without toggle().
				return tpc;
			}
		}
		return "0";
	}

	@Override
	public String statusTPC() {
		return statusTPC("", true);
	}

	/**
	 * Toggle.
	 *
	 * @param res
	 *            the res
	 * @param useToggle
	 *            the use toggle
	 * @return the string
	 */
	private String toggle(String res, boolean useToggle) {
		// When TOGGLE_TPC is "1" or "X", the values "X", "x" and "U" become "1"; anything else is
		// returned unchanged.
		if (useToggle) {
			// inverse state
			if (StringUtils.equalsInArray(document.getDeepValue(IVueAMC.TOGGLE_TPC), new String[] { "1", "X" })) {
				// 'X', 'x' ou 'U' => 1
				res = (StringUtils.equalsInArray(res, new String[] { "X", "x", "U" }) ? "1" : res);
			}
		}
		return res;
	}

	@Override
	public boolean useTPC() {
		// Uses toggling, so a toggled "1" also counts as TPC.
		return StringUtils.equalsInArray(statusTPC(), new String[] { "1", "X", "x", "U" });
	}

	@Override
	public boolean droitService() {
		// suppose le droit amo
		String dateref = document.getRootDeepWidget(IVueAMO.AMO_DATEREF).getCurrentValue();
		boolean useAMO = false;
		List<GroupData> lst = null;
		GroupDatasValue gdv = (GroupDatasValue) document.getRootDeepWidget(IVueBeneficiaire.GROUP);
		if (gdv != null) {
			lst = gdv.getGroupData();
		}

		// determine AMO ok
		try {
			GroupData bene = GroupDataUtil.get(lst, "BENE");
			if (bene != null) {
				useAMO = bene.getValueNumber("CodeServiceAMOBene").intValue() > 0;
			}
		} catch (Exception e) {
		}
		ILigne<?> lsit = DocumentUtils.getLigne(document, IVueAMC.AMC_SITPARLIN);
		boolean droitDefaut = (lsit == null ? false : "X".equals(lsit.getValueString(ICsvConstant.SituationAMC.TPCoordonne)));
		useAMO |= (lsit == null ? false : StringUtils.isInteger(lsit.getValueString(ICsvConstant.SituationAMC.AMO)));

		useAMO &= DateDroit.A.testPeriode(lst, dateref) || droitDefaut;
		return useAMO;
	}
}
