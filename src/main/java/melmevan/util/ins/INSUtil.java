/*
 * Static helpers that move identity data between grouped records, one-row tables and '|'-separated
 * byte lines. On the request side, extractLecINS fills the request row from the ASSU, BENE and
 * INS_TIQ groups, cmdLECINS and cmdVERINS format the command line, and buildInfo derives an
 * underscore-joined key. On the response side, extractReponseINS sorts the lines and reads the
 * result code, mergeReponse combines two responses, and the build/extract methods copy groups and
 * trace lines into tables. buildTraitStr and extractTraitStr write INS_TIQ and INS_ID to a
 * "TITLE~v0~v1,TITLE~..." string and read them back. No field is kept, so calls share nothing and
 * can come in any order.
 */
package melmevan.util.ins;

import melmevan.communication.LogString;
import melmevan.constant.IINS;
import melmevan.constant.IINS.INS_CODE_RESULTAT;
import melmevan.constant.IINS.INS_ID_STATUT;
import melmevan.constant.IINS.INS_MODE_AUTH;
import melmevan.constant.IINS.INS_SEXE;
import melmevan.constant.IINS.INS_TYPE_LIEU;
import melmevan.constant.IINS.INS_WS;
import melmevan.exception.ExceptionMelmevan;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.table.TableLocal;
import melmevan.util.ByteArray;
import melmevan.util.EnumUtil;
import melmevan.util.GroupData;
import melmevan.util.GroupDataUtil;
import melmevan.util.ListGroupData;
import melmevan.util.SSVUtil;
import melmevan.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class INSUtil {

	public static INS_TYPE_LIEU getTypeLieu(String type) {
		return (INS_TYPE_LIEU) EnumUtil.getEnumValue(IINS.INS_TYPE_LIEU.class, type);
	}

	public static INS_WS getReponseService(ILigne<?> lreponseins) {
		if (lreponseins == null) {
			return null;
		}
		return (INS_WS) EnumUtil.getEnumValue(IINS.INS_WS.class, lreponseins.getValueString("Service"));
	}

	/**
	 * A null status yields _AUCUN without going through EnumUtil.
	 */
	public static INS_ID_STATUT getStatutIdentite(String statut) {
		if (statut == null) {
			return IINS.INS_ID_STATUT._AUCUN;
		}
		return (INS_ID_STATUT) EnumUtil.getEnumValue(IINS.INS_ID_STATUT.class, statut);
	}

	/**
	 * 
	 * @param lgd
	 *            : GroupData du service LECINS
	 * @return le GroupData contenant les trait identitaire
	 */
	public static GroupData addTrait(List<GroupData> lgd, String nom, String prenom, String listePrenoms, String dnaiss,
			String sexe, String lnaiss) {
		// Overwrites the first six slots of the INS_TIQ group in place, in the order name, first
		// name, first-name list, sex, birth date, birth place, which differs from the parameter
		// order; returns null and writes nothing when lgd has no such group.
		GroupData gdtiq = GroupDataUtil.get(lgd, "INS_TIQ");
		if (gdtiq != null) {
			gdtiq.set(0, nom);
			gdtiq.set(1, prenom);
			gdtiq.set(2, listePrenoms);
			gdtiq.set(3, sexe);
			gdtiq.set(4, dnaiss);
			gdtiq.set(5, lnaiss);
		}
		return gdtiq;
	}

	/**
	 * 
	 * @param lgd
	 *            : GroupData du service LECINS
	 * @return le GroupData contenant l'identifiant
	 */
	public static GroupData addID(List<GroupData> lgd, String matriculeCle, String typeMatricule, String oid) {
		GroupData gdid = GroupDataUtil.get(lgd, "INS_ID");
		if (gdid != null) {
			// The key is split around index 13, whose character is skipped: "1234567890123_45"
			// gives "1234567890123" in slot 0 and "45" in slot 1. A 13-character key gives an
			// empty slot 1, as substring(14) is only reached from length 14.
			gdid.set(0, matriculeCle.length() >= 13 ? matriculeCle.substring(0, 13) : matriculeCle);
			gdid.set(1, matriculeCle.length() >= 14 ? matriculeCle.substring(14) : "");
			gdid.set(2, typeMatricule);
			gdid.set(3, oid);
		}
		return gdid;
	}

	/**
	 * Retourne la table en entrée du service LECINS avec les données de la réponse
	 * 
	 * @param lstGroupData
	 *            : le résultat de traitment de l'ensemble des traitement du scénario
	 * @return la table en entrée du service LECINS
	 */
	public static Table<?> extractLecINS(INS_WS service, ListGroupData lstGroupData) {
		Table<?> tbbeneOuTrait = new TableLocal(IINS.BLOC_LECINS);
		ILigne<?> ligneBeneOuTrait = tbbeneOuTrait.createLine();
		GroupData gdassu = null, gdbene = null, gdtiq = null;
		// Reassigning on each ASSU and stopping at the first BENE means gdassu is the last ASSU
		// that comes before the first BENE; an ASSU after it is not seen.
		for (GroupData gd : lstGroupData) {
			if ("ASSU".equals(gd.getGroupName())) {
				gdassu = gd;
				continue;
			}
			if ("BENE".equals(gd.getGroupName())) {
				gdbene = gd;
				break;
			}
		}
		// Separate pass because INS_TIQ may sit after the BENE group that ended the first loop.
		for (GroupData gd : lstGroupData) {
			if ("INS_TIQ".equals(gd.getGroupName())) {
				gdtiq = gd;
				break;
			}
		}
		// Any other service leaves the created row empty, so the table still holds one blank line.
		if (service == INS_WS.INS1_RECH_CV) {
			extractINS1(ligneBeneOuTrait, gdassu, gdbene);
		} else if (service == INS_WS.INS2_RECH_SANS_CV) {
			extractINS2(ligneBeneOuTrait, gdbene, gdtiq);
		}
		return tbbeneOuTrait;
	}

	private static void extractINS2(ILigne<?> ligneTrait, GroupData gdbene, GroupData gdtiq) {
		String nom = "", prenom = "", dnaiss = "", sexe = "", lieu = "";
		// INS_TIQ values come first; each still-empty field then falls back to the BENE group, so
		// gdbene must be present whenever a field stays empty.
		if (gdtiq != null) {
			nom = gdtiq.getValue(0);
			prenom = gdtiq.getValue(2);
			// The full first-name list (slot 2) is preferred; the single first name (slot 1) is
			// used only when the list is empty.
			if (prenom.isEmpty()) {
				prenom = gdtiq.getValue(1);
			}
			dnaiss = gdtiq.getValue(4);
			sexe = gdtiq.getValue(3);
			lieu = gdtiq.getValue(5);
		}
		// Two fallbacks in order: BENE slot 1, then slot 0 if slot 1 is empty too.
		if (nom.isEmpty()) {
			nom = gdbene.getValue(1);
		}
		if (nom.isEmpty()) {
			nom = gdbene.getValue(0);
		}
		if (prenom.isEmpty()) {
			prenom = gdbene.getValue(2);
		}
		if (dnaiss.isEmpty()) {
			dnaiss = gdbene.getValue(11);
		}
		ligneTrait.setValueString("NomNaiss", nom);
		ligneTrait.setValueString("ListePrenom", prenom);
		ligneTrait.setValueString("DateNaiss", dnaiss);
		ligneTrait.setValueString("Sexe", sexe);
		ligneTrait.setValueString("LieuNaiss", lieu);
	}

	private static void extractINS1(ILigne<?> ligneBene, GroupData gdassu, GroupData gdbene) {
		String nir = gdbene.getValue(8), cleNir = gdbene.getValue(9);
		// The beneficiary's own number is used only when both it and its key are filled; otherwise
		// both are taken from ASSU together, so a number and key from different groups are never
		// mixed.
		if (nir.isEmpty() || cleNir.isEmpty()) {
			nir = gdassu.getValue(7);
			cleNir = gdassu.getValue(8);
		}
		ligneBene.setValueString("NirAssuOuBene", nir);
		ligneBene.setValueString("CleNirAssuOuBene", cleNir);
		ligneBene.setValueString("DateNaiss", gdbene.getValue(11));
		ligneBene.setValueString("RangNaiss", gdbene.getValue(12));
	}

	/**
	 * Delegates to SSVUtil.conversion with the INFOTRACE and INS_REP markers.
	 */
	public static ListGroupData conversionTraitReponse(ArrayList<ByteArray> lstSend) throws ExceptionMelmevan {
		return new SSVUtil().conversion(lstSend, new ByteArray("INFOTRACE"), new ByteArray("INS_REP"));
	}

	/**
	 * Convertir la liste de traitement en liste de ByteArray
	 * 
	 * @param lst:
	 *            liste des GroupData
	 * @return liste des ByteArray
	 */
	public static ArrayList<ByteArray> convertLstVitale(ListGroupData lst) {
		// One byte array per group, in list order.
		ArrayList<ByteArray> lstVitale = new ArrayList<>();
		for (GroupData gd : lst) {
			lstVitale.add(gd.convertToByteArray());
		}
		return lstVitale;
	}

	public static LogString cmdLECINS(int lecteur, String pin, INS_WS service, String ctrl, String ps, String auth,
			Table<?> tbreq) {
		LogString ls = new LogString(new ByteArray("LECINS"));
		// A reader number of zero or less leaves the first field empty instead of writing "0".
		String strLec = lecteur > 0 ? Integer.toString(lecteur) : "";
		ls.append(strLec);
		// The pin goes through maskAppend, unlike the other fields.
		ls.maskAppend(pin);
		ls.append(ctrl);
		ls.append(service.toString());
		ls.append(ps);
		ls.append(auth);
		// Only the first row of tbreq is appended, each column value as its own field after the
		// authentication field.
		for (String str : tbreq.getLignes(0).getLigne()) {
			ls.append(str);
		}
		return ls;
	}

	public static LogString cmdVERINS(int lecteur, String pin, INS_WS service, String ctrl, String ps, String auth,
			Table<?> tbreq) {
		LogString ls = new LogString("VERINS");
		String strLec = lecteur > 0 ? Integer.toString(lecteur) : "";
		ls.append(strLec);
		ls.maskAppend(pin);
		ls.append(ctrl);
		ls.append(service.toString());
		ls.append(ps);
		ls.append(auth);
		return ls;
	}

	public static String buildInfo(INS_WS service, Table<?> tbReqINS, boolean fluxTest) {
		StringBuilder sb = new StringBuilder();
		// Shape is "<prefixe>_" followed by the service's key fields joined by '_'; a service not
		// listed below gives just the prefix and a trailing underscore.
		sb.append(service.prefixe()).append("_");
		if (service == INS_WS.INS1_RECH_CV) {
			sb.append(tbReqINS.getValueString(0, "NirAssuOuBene")).append("_")
					.append(tbReqINS.getValueString(0, "CleNirAssuOuBene")).append("_")
					.append(tbReqINS.getValueString(0, "DateNaiss")).append("_")
					.append(tbReqINS.getValueString(0, "RangNaiss"));
		} else if (service == INS_WS.INS2_RECH_SANS_CV) {
			sb.append(tbReqINS.getValueString(0, "NomNaiss")).append("_")
					.append(tbReqINS.getValueString(0, "ListePrenom")).append("_")
					.append(tbReqINS.getValueString(0, "DateNaiss"));
		} else if (service == INS_WS.INS3_VER) {
			sb.append(tbReqINS.getValueString(0, "NumIdentifiant")).append("_")
					.append(tbReqINS.getValueString(0, "CleNumIdentifiant")).append("_")
					.append(tbReqINS.getValueString(0, "OID"));
		}
		// Example for INS2_RECH_SANS_CV with name "AB'C D-E", first names "F" and date "X": the
		// raw "<prefixe>_AB'C D-E_F_X" becomes "<prefixe>_AB_C_D_E_F_X".
		return convertInfoSpeChar(sb.toString());
	}

	/**
	 * remplace les caractères ' , espace et - par '_' pour le nom du fichier
	 */
	public static String convertInfoSpeChar(String info) {
		// The bracket is a regex character class, so each apostrophe, space or hyphen is replaced
		// one by one: "A-B C" gives "A_B_C".
		return info.replaceAll("[' -]", "_");
	}

	/**
	 * la table INS_IDENTITE, INS_TRAIT et INS_ACTIF sont collée tout en un.
	 */
	public static Table<?> buildTableIdentiteTraitID(List<GroupData> lgdrep) {
		// The three column blocks are joined into one layout, so the identifier, trait and Actif
		// columns share a single row.
		Table<?> tbIdentite = new TableLocal(StringUtils.concat(IINS.BLOC_INS_IDENTITE, IINS.BLOC_INS_TRAIT, IINS.BLOC_INS_ACTIF));
		ILigne<?> lidentite = tbIdentite.createLine();
		// Set before the null check, so even a null list yields one row with Actif "0".
		lidentite.setValueString("Actif", "0");
		if (lgdrep != null) {
			extractIDRech(lgdrep, lidentite);
			extractTraitRech(lgdrep, lidentite);
		}
		return tbIdentite;
	}

	public static void extractIDRech(List<GroupData> lgdrep, ILigne<?> lidentite) {
		// Copies six INS_ID slots, including the start and end dates in slots 4 and 5, which addID
		// never writes; nothing is written when the group is absent.
		GroupData gdid = GroupDataUtil.get(lgdrep, "INS_ID");
		if (gdid != null) {
			lidentite.setValueString("NumIdentifiant", gdid.getValue(0));
			lidentite.setValueString("CleNumIdentifiant", gdid.getValue(1));
			lidentite.setValueString("TypeMatricule", gdid.getValue(2));
			lidentite.setValueString("OID", gdid.getValue(3));
			lidentite.setValueString("DateDeb", gdid.getValue(4));
			lidentite.setValueString("DateFin", gdid.getValue(5));
		}
	}

	public static void extractTraitRech(List<GroupData> lgdrep, ILigne<?> lidentite) {
		GroupData gdtiq = GroupDataUtil.get(lgdrep, "INS_TIQ");
		if (gdtiq != null) {
			lidentite.setValueString("NomNaiss", gdtiq.getValue(0));
			lidentite.setValueString("Prenom", gdtiq.getValue(1));
			lidentite.setValueString("ListePrenom", gdtiq.getValue(2));
			lidentite.setValueString("Sexe", gdtiq.getValue(3));
			lidentite.setValueString("DateNaiss", gdtiq.getValue(4));
			lidentite.setValueString("LieuNaiss", gdtiq.getValue(5));
		}
	}

	public static Table<?> buildTableHisto(List<GroupData> lgdrep) {
		Table<?> tbHisto = new TableLocal(IINS.BLOC_INS_HISTO);
		if (lgdrep != null) {
			// One row per INS_HISTO group, in list order; a null list or no such group gives an
			// empty table.
			for (GroupData gdhisto : GroupDataUtil.gets(lgdrep, "INS_HISTO")) {
				ILigne<?> lhisto = tbHisto.createLine();
				lhisto.setValueString("Actif", "0");
				lhisto.setValueString("NumIdentifiant", gdhisto.getValue(0));
				lhisto.setValueString("CleNumIdentifiant", gdhisto.getValue(1));
				lhisto.setValueString("TypeMatricule", gdhisto.getValue(2));
				lhisto.setValueString("OID", gdhisto.getValue(3));
				lhisto.setValueString("DateDeb", gdhisto.getValue(4));
				lhisto.setValueString("DateFin", gdhisto.getValue(5));
			}
		}
		return tbHisto;
	}

	/**
	 * A place row wins over the trait group: its composite key first, then CodeLieu when that key
	 * is empty; slot 5 of gdtiq is read only when no row is given.
	 */
	private static String buildLieuStr(GroupData gdtiq, ILigne<?> ligne) {
		String lieu = "";
		if (ligne != null) {
			lieu = ligne.getValueString("LIEU_COMPOSITEKEY");
			if (lieu.isEmpty()) {
				lieu = ligne.getValueString("CodeLieu");
			}
		} else if (gdtiq != null) {
			lieu = gdtiq.getValue(5);
		}
		return lieu;
	}

	/**
	 * Output is INS_TIQ first, then INS_ID, comma-separated, each as "TITLE~v0~v1~...", e.g.
	 * "INS_TIQ~N~P~...,INS_ID~...". With neither group present, the result is "".
	 */
	public static String buildTraitStr(List<GroupData> lgd, ILigne<?> llieu) {
		GroupData gdtiq = GroupDataUtil.get(lgd, "INS_TIQ");
		GroupData gdid = GroupDataUtil.get(lgd, "INS_ID");
		StringBuilder sb = new StringBuilder();
		if (gdtiq != null) {
			String lieu = buildLieuStr(gdtiq, llieu);
			// The resolved place is written into slot 5 of the clone, not of gdtiq, before the
			// group is serialized.
			GroupData gdTrait = gdtiq.clone();
			gdTrait.set(5, lieu);
			buildGroupStr(gdTrait, "INS_TIQ", sb);
		}
		if (gdid != null) {
			buildGroupStr(gdid, "INS_ID", sb);
		}
		return sb.toString();
	}

	/**
	 * Reverses buildTraitStr, filling each group present in lgd from the segment that carries its
	 * title.
	 */
	public static void extractTraitStr(List<GroupData> lgd, String traitStr) {
		GroupData gdtiq = GroupDataUtil.get(lgd, "INS_TIQ");
		GroupData gdid = GroupDataUtil.get(lgd, "INS_ID");
		if (gdid != null) {
			extractGroupStr(gdid, "INS_ID", traitStr);
		}
		if (gdtiq != null) {
			extractGroupStr(gdtiq, "INS_TIQ", traitStr);
		}
	}

	private static void buildGroupStr(GroupData gdid, String titre, StringBuilder sb) {
		// The comma is only written between groups, so the first group has no leading separator.
		if (sb.length() > 0) {
			sb.append(",");
		}
		sb.append(titre);
		for (String id : gdid.getLstvalue()) {
			sb.append("~").append(id);
		}
	}

	private static void extractGroupStr(GroupData gdid, String titre, String traitIDStr) {
		if (StringUtils.isEmpty(traitIDStr)) {
			return;
		}
		// Both splits are regex escapes for literal ',' and '~'. Java's split drops trailing empty
		// strings, so "INS_ID~1~2~~" gives only two values and later slots keep their old content.
		String[] lstTraitID = traitIDStr.split("\\,");
		for (String traitid : lstTraitID) {
			String[] traits = traitid.split("\\~");
			// Only the first segment with this title is used; a segment with a title but no values
			// is skipped.
			if (traits.length >= 2 && traits[0].equals(titre)) {
				// Value n goes to slot n-1, and values beyond gdid.size() are ignored.
				for (int n = 1; n < traits.length && n <= gdid.size(); n++) {
					gdid.set(n - 1, traits[n]);
				}
				return;
			}
		}
	}

	public static String getLieuStr(GroupData gdtiq) {
		return gdtiq == null ? "" : gdtiq.getValue(5);
	}

	/**
	 * Each call returns a new array, so a caller may change it without affecting the next call.
	 */
	public static INS_SEXE[] sexeValeursRecherche() {
		return new INS_SEXE[] { INS_SEXE.Masculin, INS_SEXE.Feminin };
	}

	public static INS_SEXE[] sexeValeursVerif() {
		return new INS_SEXE[] { INS_SEXE.Masculin, INS_SEXE.Feminin };
	}

	public static String buildINSAuthParam(INS_MODE_AUTH modeAuth, String idCertificat) {
		// Only the two INSI modes produce a value, built from getCN() and idCertificat with '^' as
		// separator; every other mode gives "".
		if (modeAuth == INS_MODE_AUTH.INSI_AUTO || modeAuth == INS_MODE_AUTH.INSI_MANU) {
			return StringUtils.buildList("^", modeAuth.getCN(), idCertificat);
		} else {
			return "";
		}
	}

	/**
	 * @param folderReponse
	 *            : dossier de réponse, ou null pour le construire
	 * @param folderData
	 *            : repertoire de base
	 * @param folderReponseIni
	 *            : sous-repertoire ajouté s'il n'est pas vide
	 * @param numeroPS
	 * @param timestamp
	 *            : commence par 'yyyyMMdd' ou vide
	 * @return le repertoire INS
	 */
	public static File getFolderINS(File folderReponse, String folderData, String folderReponseIni, String numeroPS,
			String timestamp) {
		// A given folderReponse is kept as is; otherwise the path is folderData/numeroPS, plus
		// folderReponseIni when that is non-empty.
		if (folderReponse == null) {
			folderReponse = new File(folderData, numeroPS + File.separator);
			if (!StringUtils.isEmpty(folderReponseIni)) {
				folderReponse = new File(folderReponse, folderReponseIni);
			}
		}
		// A non-empty timestamp adds one subfolder from its first eight characters, so it must be
		// at least eight long.
		if (!timestamp.isEmpty()) {
			folderReponse = new File(folderReponse, timestamp.substring(0, 8));// yyyyMMdd
		}
		return folderReponse;
	}

	public static void mergeReponse(ArrayList<ByteArray> lstSend2, ArrayList<ByteArray> lstSend) {
		// With nothing yet in lstSend, the second response is taken whole, including lines the
		// filtering below would drop.
		if (lstSend.isEmpty()) {
			lstSend.addAll(lstSend2);
			return;
		}
		ArrayList<ByteArray> lstINS = new ArrayList<>();
		// The header is the text before the first '|'. Identity lines come from lstSend2 when it
		// has any; only otherwise are those of lstSend kept.
		for (ByteArray bt : lstSend2) {
			ByteArray[] btA = bt.split((byte) '|');
			String entete = btA[0].convertToString();
			if (StringUtils.equalsInArray(entete, "INS_HISTO", "INS_REP", "INS_ID", "INS_TIQ")) {
				lstINS.add(bt);
			}
		}
		if (lstINS.isEmpty()) {
			for (ByteArray bt : lstSend) {
				ByteArray[] btA = bt.split((byte) '|');
				String entete = btA[0].convertToString();
				if (StringUtils.equalsInArray(entete, "INS_HISTO", "INS_REP", "INS_ID", "INS_TIQ")) {
					lstINS.add(bt);
				}
			}
		}
		// Error and INFOTRACE lines are kept from both lists, those of lstSend first.
		ArrayList<ByteArray> lstErrTrace = new ArrayList<>();
		ByteArray infotrace = new ByteArray("INFOTRACE");
		for (ByteArray bt : lstSend) {
			if (bt.startWith(ByteArray.ERROR) || bt.startWith(infotrace)) {
				lstErrTrace.add(bt);
			}
		}
		for (ByteArray bt : lstSend2) {
			if (bt.startWith(ByteArray.ERROR) || bt.startWith(infotrace)) {
				lstErrTrace.add(bt);
			}
		}
		// lstSend is replaced in place: identity lines, then error and trace lines; all other
		// lines of either list are dropped.
		lstSend.clear();
		lstSend.addAll(lstINS);
		lstSend.addAll(lstErrTrace);
	}

	public static String detailInfoReqSOAP(int numAppel, String messageID, String timestamp) {
		// Values pass through a table row before being read back, so each comes out as the row's
		// string form.
		Table<?> tb = new TableLocal(IINS.BLOC_REQUETE_INS);
		ILigne<?> lin = tb.createLine();
		lin.setValueString("MessageID", messageID);
		lin.setValueString("DateHeureRequeteINS", timestamp);
		lin.setValueInt("NumAppel", numAppel);
		// Fixed order gives "NumAppel=<n>^DateHeureRequeteINS=<timestamp>^MessageID=<id>".
		String[] lst = { "NumAppel", "DateHeureRequeteINS", "MessageID" };
		StringBuilder sb = new StringBuilder();
		for (String name : lst) {
			if (sb.length() != 0) {
				sb.append("^");
			}
			sb.append(name + "=" + lin.getValueString(name));
		}
		return sb.toString();
	}

	public static INS_CODE_RESULTAT extractReponseINS(ArrayList<ByteArray> reponse, ArrayList<ByteArray> retCarte,
			ArrayList<ByteArray> retourTraces, ArrayList<ByteArray> lstErr) {
		INS_CODE_RESULTAT cr = null;
		// Error lines are tested first, so a line matching both markers goes to lstErr; everything
		// that is neither error nor INSTRACE goes to retCarte.
		for (ByteArray bt : reponse) {
			if (bt.startWith(ByteArray.ERROR)) {
				lstErr.add(bt);
			} else if (bt.startWith(IINS.INSTRACE)) {
				retourTraces.add(bt);
			} else {
				retCarte.add(bt);
			}
		}
		if (retCarte.isEmpty() == false) {
			for (ByteArray bt : retCarte) {
				// The code is the third '|'-field of the first INSREP line, e.g. "INSREP|x|00|..."
				// gives "00"; cr stays null when no such line exists.
				if (bt.startWith(IINS.INSREP)) {
					ByteArray[] split = bt.split((byte) '|');
					String code = split[2].convertToString();
					cr = (INS_CODE_RESULTAT) EnumUtil.getEnumValue(INS_CODE_RESULTAT.class, code);
					break;
				}
			}
		}
		return cr;
	}

	public static void splitFichierTrace(ByteArray infoTrace, ArrayList<String> splitFiles,
			boolean absolute) {
		// Needs at least the header, folder and file fields; field 1 is the folder, field 2 the
		// '^'-separated names.
		ByteArray[] bt = infoTrace.split((byte) '|');
		if (bt.length < 3) {
			return;
		}
		String folderService = bt[1].convertToString();
		String[] files = bt[2].convertToString().split("\\^");
		// split drops trailing empties, so a field made only of '^' gives zero names and ends
		// here.
		if (files.length == 0) {
			return;
		}
		for (int f = 0; f < files.length; f++) {
			String split = null;
			// With an empty folder each name is used unchanged; empty names are filtered out just
			// below either way.
			if (folderService.isEmpty()) {
				split = files[f];
			} else if (!files[f].isEmpty()) {
				// absolute=true joins the folder and name as a File path; false keeps the bare
				// name.
				if (absolute) {
					split = new File(folderService, files[f]).getPath();
				} else {
					split = files[f];
				}
			}
			if (!StringUtils.isEmpty(split)) {
				splitFiles.add(split);
			}
		}
	}

	public static Table<?> extractReqSOAP(ArrayList<ByteArray> retourTraces, ArrayList<ByteArray> zipTrace) {
		Table<?> tbReqINS = new TableLocal(IINS.BLOC_REQUETE_INS);
		String folderService = "";
		String detail;
		ByteArray encoded;
		ArrayList<String> fichTrace = new ArrayList<>();
		for (ByteArray infoTrace : retourTraces) {
			// ENTETE|RepertoireSOAP|NomFichierSoap|Requetes|Encode envoyé (si activé)
			ByteArray[] bt = infoTrace.split((byte) '|');
			folderService = bt.length >= 2 ? bt[1].convertToString() : "";
			// The list is cleared before each line, so file names never carry over from an earlier
			// trace.
			fichTrace.clear();
			splitFichierTrace(infoTrace, fichTrace, false);
			detail = bt.length >= 4 ? bt[3].convertToString() : "";
			encoded = bt.length >= 5 ? bt[4] : new ByteArray();
			ILigne<?> lin = tbReqINS.createLine();
			lin.setValueString("RepertoireSOAP", folderService);
			// The first file name is taken as the request file and the second as the response
			// file; further names are ignored.
			if (fichTrace.size() > 0) {
				lin.setValueString("FichierSoapIn", fichTrace.get(0));
			}
			if (fichTrace.size() > 1) {
				lin.setValueString("FichierSoapOut", fichTrace.get(1));
			}
			for (String s : detail.split("\\^")) {
				// Limit 2 splits only at the first '=', so a value may itself contain '='.
				String[] namevalue = s.split("\\=", 2);
				if (namevalue.length == 2) {
					lin.setValueString(namevalue[0], namevalue[1]);
				}
			}
			// An empty ByteArray is still added when the fifth field is absent, so zipTrace gets
			// one entry per created row, in the same order.
			if (zipTrace != null) {
				zipTrace.add(encoded);
			}
		}
		return tbReqINS;
	}

	public static Table<?> defaultTrace(String folderService, String messageid, int numAppel, String timestampcount,
			String info, boolean hasErr) {
		Table<?> tbReqINS = new TableLocal(IINS.BLOC_REQUETE_INS);
		// Prefix is built from timestampcount, info and numAppel with '_' as separator; the file
		// names add "_requete.xml" and either "_reponse.xml" or "_erreur_reponse.xml".
		String prefix = StringUtils.buildList("_", timestampcount, info, String.valueOf(numAppel));
		ILigne<?> lReqINS = tbReqINS.createLine();
		lReqINS.setValueString("RepertoireSOAP", folderService);
		lReqINS.setValueString("FichierSoapIn", prefix + "_requete.xml");
		lReqINS.setValueString("FichierSoapOut", prefix + (hasErr ? "_erreur_reponse.xml" : "_reponse.xml"));
		lReqINS.setValueString("MessageID", messageid);
		lReqINS.setValueString("NumAppel", String.valueOf(numAppel));
		// Takes the first 16 characters, so timestampcount must be at least that long.
		lReqINS.setValueString("DateHeureRequeteINS", timestampcount.substring(0, 16));
		return tbReqINS;
	}
}
