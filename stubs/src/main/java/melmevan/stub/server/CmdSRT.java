/*
 * Remplace le serveur "module SSV" (un hote, non reconstruit ici) : ses commandes SRT sur la table
 * d'actes lue dans le fichier de donnees du remplacant.
 */
package melmevan.stub.server;

import melmevan.communication.ISegmentName;
import melmevan.communication.protocole.FieldSegment;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Commandes SRT :
 * <ul>
 * <li>SRTVER : segments du fichier ;</li>
 * <li>SRTRECHACTE, SRTRECHCLE|cle, SRTTARIF : liste LISTE|lignes|colonnes|1 puis LIGNE|... (entete
 * puis une ligne par acte ; SRTRECHCLE garde les actes dont le code ou le libelle contient la
 * cle) ;</li>
 * <li>SRTCONSULT|code : SRTCONSULT|code|libelle|tarif ;</li>
 * <li>SRTMODIF|code|tarif[|libelle] : modification en cours ; SRTANN|code l'annule ; SRTSAVE
 * enregistre les modifications en cours ;</li>
 * <li>SRTCTRL|id|actes|dateSoins[|dateNaissance] : RETSRTCTRL|id|OK|total ;</li>
 * <li>SRTREGLE|id|actes[|date] : SRTREGLE|id|OK|total, avec un avertissement "regle outrepassee"
 * pour un acte present deux fois.</li>
 * </ul>
 * Les actes d'une liste sont separes par des virgules.
 */
public class CmdSRT extends CommandeServeur {
	private static final FieldSegment DATE_OPTION = new FieldSegment("Date");
	private static final FieldSegment TARIF = new FieldSegment("Tarif", true);
	private static final FieldSegment LIBELLE = new FieldSegment("Libelle");
	private static final FieldSegment ACTES = new FieldSegment("Actes", true);
	private static final FieldSegment DATE_NAISSANCE = new FieldSegment("DateNaissance");

	private final String nom;

	public CmdSRT(String nom) {
		this.nom = nom;
	}

	static boolean connue(String nom) {
		return StringUtils.equalsInArray(nom, ISegmentName.SRTVERSION, ISegmentName.SRTRECHCLE,
				ISegmentName.SRTRECHACTE, ISegmentName.SRTCONSULT, ISegmentName.SRTMODIF, ISegmentName.SRTANNULER,
				ISegmentName.SRTSAUVEGARDER, ISegmentName.SRTREGLE, ISegmentName.SRTCONTROLER, ISegmentName.SRTTARIF);
	}

	@Override
	public FieldSegment[] getFieldSegments() {
		switch (nom) {
		// SRT_CADRE_RECH is never read in this stub, so every acte is listed whatever search frame
		// is sent.
		case ISegmentName.SRTRECHACTE:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_CADRE_RECH };
		case ISegmentName.SRTRECHCLE:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_CODE_CLE, FieldSegment.SRT_CADRE_RECH };
		case ISegmentName.SRTCONSULT:
			// The Date argument is never read here, so SRTCONSULT gives the same libelle and tarif
			// for any date.
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_IDENTIFIANT, DATE_OPTION };
		case ISegmentName.SRTMODIF:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_IDENTIFIANT, TARIF, LIBELLE };
		case ISegmentName.SRTANNULER:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_IDENTIFIANT };
		case ISegmentName.SRTSAUVEGARDER:
			// SRT_COMMENTAIRE is never read; the reply carries only what icommand.sauvegarder()
			// returns.
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_COMMENTAIRE };
		case ISegmentName.SRTCONTROLER:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_IDENTIFIANT, ACTES,
					FieldSegment.SRT_DATE, DATE_NAISSANCE };
		case ISegmentName.SRTREGLE:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.SRT_IDENTIFIANT, ACTES, DATE_OPTION };
		case ISegmentName.SRTTARIF:
			return new FieldSegment[] { FieldSegment.COMMAND, DATE_OPTION };
		default:
			return new FieldSegment[] { FieldSegment.COMMAND };
		}
	}

	@Override
	protected int internalTraitement(ArrayList<ByteArray> lstSend) throws ExceptionMelmevan {
		switch (nom) {
		case ISegmentName.SRTRECHACTE:
			liste(lstSend, icommand.getActes(), true);
			return 0;
		case ISegmentName.SRTRECHCLE:
			String cle = getArgument(1).toLowerCase();
			List<String[]> trouves = new ArrayList<String[]>();
			for (String[] a : icommand.getActes()) {
				if (a[0].toLowerCase().contains(cle) || champ(a, 1).toLowerCase().contains(cle))
					trouves.add(a);
			}
			liste(lstSend, trouves, true);
			return 0;
		case ISegmentName.SRTTARIF:
			liste(lstSend, icommand.getActes(), false);
			return 0;
		case ISegmentName.SRTCONSULT: {
			String[] a = acte(getArgument(1), lstSend);
			if (a == null)
				return ERR_ACTE;
			lstSend.add(segment(nom, a[0], champ(a, 1), champ(a, 2)));
			return 0;
		}
		case ISegmentName.SRTMODIF: {
			String[] a = acte(getArgument(1), lstSend);
			if (a == null)
				return ERR_ACTE;
			BigDecimal tarif = tarif(getArgument(2));
			if (tarif == null) {
				lstSend.add(erreur(ERR_CONTROLE, "Tarif invalide : " + getArgument(2), LogInfo.TypeError.SRT));
				return ERR_CONTROLE;
			}
			String libelle = StringUtils.isEmpty(getArgument(3)) ? champ(a, 1) : getArgument(3);
			icommand.modifier(new String[] { a[0], libelle, tarif.toPlainString() });
			lstSend.add(segment(nom, a[0], libelle, tarif.toPlainString()));
			return 0;
		}
		case ISegmentName.SRTANNULER:
			if (!icommand.annuler(getArgument(1))) {
				lstSend.add(avertissement(WARN_AUCUNE_MODIF, "Aucune modification en cours pour " + getArgument(1),
						LogInfo.TypeError.SRT));
				return WARN_AUCUNE_MODIF;
			}
			lstSend.add(segment(nom, getArgument(1)));
			return 0;
		case ISegmentName.SRTSAUVEGARDER:
			lstSend.add(segment(nom, String.valueOf(icommand.sauvegarder())));
			return 0;
		case ISegmentName.SRTCONTROLER:
			return controle(lstSend, ISegmentName.SRTCONTROLER_RESULTAT, false);
		case ISegmentName.SRTREGLE:
			return controle(lstSend, ISegmentName.SRTREGLE, true);
		default:
			reponsesFichier(lstSend);
			return 0;
		}
	}

	/**
	 * Controle d'une liste d'actes : tous connus, dates valides, naissance avant les soins.
	 */
	private int controle(ArrayList<ByteArray> lstSend, String retour, boolean regle) {
		String id = getArgument(1);
		String dateSoins = getArgument(3);
		if (!StringUtils.isEmpty(dateSoins) && !dateValide(dateSoins)) {
			lstSend.add(erreur(ERR_DATE, "Date invalide : " + dateSoins, LogInfo.TypeError.SRT));
			return ERR_DATE;
		}
		if (!regle) {
			String naissance = getArgument(4);
			if (!StringUtils.isEmpty(naissance)) {
				if (!dateValide(naissance)) {
					lstSend.add(erreur(ERR_DATE, "Date invalide : " + naissance, LogInfo.TypeError.SRT));
					return ERR_DATE;
				}
				if (naissance.compareTo(dateSoins) > 0) {
					lstSend.add(erreur(ERR_CONTROLE, "Date de naissance postérieure aux soins", LogInfo.TypeError.SRT));
					return ERR_CONTROLE;
				}
			}
		}
		BigDecimal total = BigDecimal.ZERO;
		Set<String> vus = new HashSet<String>();
		for (String code : getArgument(2).split(",")) {
			String[] a = acte(code.trim(), lstSend);
			if (a == null)
				return ERR_ACTE;
			if (!vus.add(a[0]) && regle) {
				lstSend.add(avertissement(WARN_REGLE, "Règle outrepassée : acte " + a[0] + " en double",
						LogInfo.TypeError.SRT));
			}
			BigDecimal t = tarif(champ(a, 2));
			if (t != null)
				total = total.add(t);
		}
		// The status is fixed to OK here: only an unknown acte or a bad date refuses, and an acte
		// whose tarif does not parse adds nothing to the total.
		lstSend.add(segment(retour, id, "OK", total.toPlainString()));
		return 0;
	}

	private void liste(ArrayList<ByteArray> lstSend, List<String[]> actes, boolean avecLibelle) {
		lstSend.add(segment("LISTE", String.valueOf(actes.size()), avecLibelle ? "3" : "2", "1"));
		lstSend.add(avecLibelle ? segment("LIGNE", "Code", "Libelle", "Tarif") : segment("LIGNE", "Code", "Tarif"));
		for (String[] a : actes) {
			lstSend.add(avecLibelle ? segment("LIGNE", a[0], champ(a, 1), champ(a, 2))
					: segment("LIGNE", a[0], champ(a, 2)));
		}
	}

	private String[] acte(String code, ArrayList<ByteArray> lstSend) {
		String[] a = icommand.getActe(code);
		if (a == null)
			lstSend.add(erreur(ERR_ACTE, "Acte inconnu : " + code, LogInfo.TypeError.SRT));
		return a;
	}

	private static String champ(String[] a, int i) {
		return i < a.length ? a[i] : "";
	}

	private static BigDecimal tarif(String s) {
		try {
			return new BigDecimal(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
