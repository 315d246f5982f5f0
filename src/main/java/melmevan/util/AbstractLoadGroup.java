package melmevan.util;

import melmevan.constant.IVitale;
import melmevan.document.IDocument;
import melmevan.dre.util.DRE;
import melmevan.dre.util.DREFactory;
import melmevan.listener.element.GroupDatasValue;
import melmevan.ui.constante.IVueBeneficiaire;
import melmevan.util.amc.DateDroit;
import melmevan.util.uid.IUid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Class AbstractLoadGroup permet de traiter le groupData du bénéficiaire<br>
 * donc du groupe promethee du fse/beneficiaires
 */
public abstract class AbstractLoadGroup implements IVitale {

	/** The group data ASSU */
	private GroupData gdassu;

	/** The group data BENE */
	private GroupData gdbene;

	/** The group data DAMC */
	private GroupData gddamc;

	/** The group data DMUT */
	private GroupData gddmut;

	/** The group data PAMO */
	private GroupData gdpamo;

	/** The group data PSIT */
	private ArrayList<GroupData> gdpsit;

	/** The group data PMUT */
	private ArrayList<GroupData> gdpmut;

	/** The groupe de data à traiter */
	private List<GroupData> lGroupeDatas;

	/**
	 * Gets the aSSU.
	 *
	 * @return the ASSU
	 */
	public final GroupData getASSU() {
		return gdassu;
	}

	/**
	 * Gets the aSSU.
	 *
	 * @param key
	 *            the key
	 * @return the ASSU
	 */
	public final String getASSU(String key) {
		// Throws NullPointerException when the last load found no ASSU group, so check haveASSU()
		// first. The int and String getters of BENE, DAMC, DMUT and PAMO below have the same
		// precondition.
		return gdassu.getValue(key);
	}

	/**
	 * Gets the assu format.
	 *
	 * @param format
	 *            the format
	 * @return the assu format
	 */
	public final String getAssuFormat(IFormat format) {
		// Unlike getASSU(String), this gives an empty string when no ASSU group was loaded, and
		// the formatter is not called.
		if (gdassu == null)
			return "";
		return format.format(gdassu);
	}

	/** Gets the bENE. */
	public final GroupData getBENE() {
		return gdbene;
	}

	/**
	 * Gets the bENE.
	 *
	 * @param key
	 *            the key
	 * @return the bENE
	 */
	public final String getBENE(String key) {
		return gdbene.getValue(key);
	}

	/**
	 * Gets the code service.
	 *
	 * @return the code service
	 */
	public final String getCodeService() {
		// An empty string stands for "no BENE group". getCodeServiceInt() and mutuelleEncarte()
		// depend on how StringUtils.parseInteger handles that value.
		String codeService = gdbene != null ? gdbene.getValue("CodeServiceAMOBene") : "";
		return codeService;
	}

	/**
	 * Gets the code service int.
	 *
	 * @return the code service int
	 */
	public final int getCodeServiceInt() {
		return StringUtils.parseInteger(getCodeService());
	}

	/** Gets the dAMC. */
	public final GroupData getDAMC() {
		return gddamc;
	}

	public DRE getDRE() {
		// gddamc is passed as it is, so it is null when the loaded list has no DAMC group.
		return DREFactory.getDRE109(gddamc);
	}

	/**
	 * Gets the dAMC.
	 *
	 * @param index
	 *            the index
	 * @return the dAMC
	 */
	public final String getDAMC(int index) {
		return StringUtils.notNull(gddamc.getValue(index));
	}

	/**
	 * Gets the dAMC.
	 *
	 * @param key
	 *            the key
	 * @return the dAMC
	 */
	public final String getDAMC(String key) {
		return StringUtils.notNull(gddamc.getValue(key));
	}

	/** Gets the dMUT. */
	public final GroupData getDMUT() {
		return gddmut;
	}

	/**
	 * Gets the dMUT.
	 *
	 * @param index
	 *            the index
	 * @return the dMUT
	 */
	public final String getDMUT(int index) {
		return StringUtils.notNull(gddmut.getValue(index));
	}

	/**
	 * Gets the dMUT.
	 *
	 * @param key
	 *            the key
	 * @return the dMUT
	 */
	public final String getDMUT(String key) {
		return StringUtils.notNull(gddmut.getValue(key));
	}

	/**
	 * Gets the groupe FSE.<br>
	 * format du fse
	 *
	 * @param idc
	 *            the idc document
	 * @return le groupe data FSE
	 */
	@Deprecated
	protected List<GroupData> getGroupe(IDocument idc) {
		// Same lookup as getGroupe(idc, IVueBeneficiaire.GROUP).
		GroupDatasValue gdv = (GroupDatasValue) idc.getRootDeepWidget(IVueBeneficiaire.GROUP);
		if (gdv == null) {
			return null;
		}
		return gdv.getGroupData();
	}

	/**
	 * Gets the groupe.
	 *
	 * @param idc
	 *            the IDocument
	 * @param groupUID
	 *            the UID du groupe
	 * @return le groupe data
	 */
	protected List<GroupData> getGroupe(IDocument idc, IUid groupUID) {
		GroupDatasValue gdv = (GroupDatasValue) idc.getRootDeepWidget(groupUID);
		if (gdv == null) {
			return null;
		}
		return gdv.getGroupData();
	}

	/**
	 * Gets le groupe de la carte Vitale ou des informations de l'ADR<br>
	 * - version du format : prometheeVitale
	 *
	 * @param idc
	 *            the IDocument
	 * 
	 * @return the groupe carte ou ADR
	 */
	public final List<GroupData> getGroupeCarteOuADR(IDocument idc) {
		// The raw list is stored before load() so that getPeriode(), nbrGroupes() and the typed
		// getters all describe the same list. load() runs even when the widget is missing, so
		// every typed field is reassigned and none keeps a value from an earlier call.
		lGroupeDatas = getGroupe(idc, IVueBeneficiaire.GROUP);
		load(lGroupeDatas);
		// A missing group becomes an empty list here, but getGroupeDatas() still returns the
		// stored reference, which may be null and is not wrapped.
		return lGroupeDatas == null ? Collections.emptyList() : Collections.unmodifiableList(lGroupeDatas);
	}

	/**
	 * Gets le groupe de l'ADR<br>
	 * - version du format : prometheeADR
	 *
	 * @param idc
	 *            the IDocument
	 * @return the groupe de l'ADR
	 */
	public final List<GroupData> getGroupeADR(IDocument idc) {
		lGroupeDatas = getGroupe(idc, IVueBeneficiaire.GROUPADR);
		load(lGroupeDatas);
		return lGroupeDatas == null ? Collections.emptyList() : Collections.unmodifiableList(lGroupeDatas);
	}

	/**
	 * Gets le groupe de la carte Vitale<br>
	 * - version du format : promethee
	 *
	 * @param idc
	 *            the IDocument
	 * @return the groupe carte
	 */
	public final List<GroupData> getGroupeCarte(IDocument idc) {
		lGroupeDatas = getGroupe(idc, IVueBeneficiaire.GROUPVITALE);
		load(lGroupeDatas);
		return lGroupeDatas == null ? Collections.emptyList() : Collections.unmodifiableList(lGroupeDatas);
	}

	/**
	 * Gets le groupe via la carte Vitale ou des informations de l'ADR
	 *
	 * @param idc
	 *            the IDocument
	 * @param viaAdr
	 *            indique si l'on souhaite le groupe via l'ADR ou la carte Vitale
	 * @return the groupe AMC
	 */
	public final List<GroupData> getGroupeAMC(IDocument idc, boolean viaAdr) {
		// on peut se servir de la carte vitale ou de l'adr
		return viaAdr ? getGroupeADR(idc) : getGroupeCarte(idc);
	}

	/**
	 * Gets the para Mouvement PAMO
	 *
	 * @param key
	 *            the key
	 * @return the pAMO attribut
	 */
	public final String getPAMO(String key) {
		return StringUtils.notNull(gdpamo.getValue(key));
	}

	/** Gets the para Mouvement */
	public final GroupData getPAMO() {
		return gdpamo;
	}

	/**
	 * Gets la période identifié par la date de droit
	 *
	 * @param datedroit
	 *            the date de droit
	 * @return la période
	 * 
	 * @see DateDroit
	 */
	public String getPeriode(DateDroit datedroit) {
		return datedroit.getPeriode(lGroupeDatas);
	}

	/**
	 * Gets the pMUT.
	 *
	 * @param n
	 *            the n
	 * @return the pMUT
	 */
	public final GroupData getPMUT(int n) {
		// Only the upper bound is checked; n must be non-negative.
		if (gdpmut != null && n < gdpmut.size())
			return gdpmut.get(n);
		return null;
	}

	/** Gets the PMUT récupère les informations PMUT de la carte */
	public final List<GroupData> getPMUTs() {
		// Collections.unmodifiableList throws on null, so this needs a load() that found PMUT
		// groups. getPSITs() has the same precondition for PSIT.
		return Collections.unmodifiableList(gdpmut);
	}

	/** Gets the PSITs récupère les informations PSIT de la carte */
	public final List<GroupData> getPSITs() {
		return Collections.unmodifiableList(gdpsit);
	}

	/**
	 * Have A ssu.
	 *
	 * @return true, if successful
	 */
	public final boolean haveASSU() {
		if (gdassu != null)
			return true;
		return false;
	}

	/**
	 * Have B ene.
	 *
	 * @return true, if successful
	 */
	public final boolean haveBENE() {
		if (gdbene != null)
			return true;
		return false;
	}

	/**
	 * Have D amc.
	 *
	 * @return true, if successful
	 */
	public final boolean haveDAMC() {
		if (gddamc != null)
			return true;
		return false;
	}

	/**
	 * Have D mut.
	 *
	 * @return true, if successful
	 */
	public final boolean haveDMUT() {
		if (gddmut != null)
			return true;
		return false;
	}

	/**
	 * Have P amo.
	 *
	 * @return true, if successful
	 */
	public final boolean havePAMO() {
		if (gdpamo != null)
			return true;
		return false;
	}

	/**
	 * Have P sit.
	 *
	 * @return true, if successful
	 */
	public final boolean havePSITs() {
		if (gdpsit == null || gdpsit.size() == 0)
			return false;
		return true;
	}

	/**
	 * Have P mut.
	 *
	 * @return true, if successful
	 */
	public final boolean havePMUT() {
		if (gdpmut == null || gdpmut.size() == 0)
			return false;
		return true;
	}

	/**
	 * Load.
	 *
	 * @param gds
	 *            the gds
	 */
	public void load(List<GroupData> gds) {
		// Every call overwrites all seven fields. ASSU, BENE, PAMO, DMUT and DAMC keep a single
		// group each, while PSIT and PMUT keep every matching group.
		gdassu = GroupDataUtil.get(gds, "ASSU");
		gdbene = GroupDataUtil.get(gds, "BENE");
		gdpamo = GroupDataUtil.get(gds, "PAMO");
		gdpsit = GroupDataUtil.gets(gds, "PSIT");
		gddmut = GroupDataUtil.get(gds, "DMUT");
		gdpmut = GroupDataUtil.gets(gds, "PMUT");
		gddamc = GroupDataUtil.get(gds, "DAMC");
	}

	/**
	 * Nbr groupes.
	 *
	 * @return le nombre de groupes du chargement
	 */
	public int nbrGroupes() {
		if (lGroupeDatas != null) {
			return lGroupeDatas.size();
		} else
			return 0;
	}

	/**
	 * @return the lGroupeDatas
	 */
	public List<GroupData> getGroupeDatas() {
		return lGroupeDatas;
	}

	/**
	 * @param lGroupeDatas
	 *            the lGroupeDatas to set
	 */
	protected void setGroupeDatas(List<GroupData> lGroupeDatas) {
		this.lGroupeDatas = lGroupeDatas;
	}

	/**
	 * indique si la Vitale contient des informations sur la Mutuelle
	 *
	 * @return true, if is mutuelle en carte
	 */
	public boolean mutuelleEncarte() {
		// True as soon as any one of these holds: a non-zero AMO service code, a DAMC group, or a
		// DMUT group.
		int serviceamo = getCodeServiceInt();
		if (serviceamo != 0)
			return true;
		if (haveDAMC())
			return true;
		if (haveDMUT())
			return true;
		return false;
	}

}
