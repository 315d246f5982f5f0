/*
 * Remplace le serveur "module SSV" et ses modules lecteurs (un hote : il pilote les lecteurs de
 * cartes Vitale et CPS et n'est pas reconstruit ici) : les commandes adressees a un lecteur.
 */
package melmevan.stub.server;

import melmevan.communication.ISegmentName;
import melmevan.communication.protocole.FieldSegment;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.time.TimeManager;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;

import java.util.ArrayList;

/**
 * LECDATE|lec, MAJDATE|lec|date, LECPS|lec[|pin], LECVITA|lec|date[|pin], LECINSVITA|lec|date[|pin],
 * ASSERTIONPS|lec|pin|service|mode. Le lecteur doit etre dans 1..nbLecteurs ; un code porteur
 * donne doit etre celui du fichier (sauf "E" et "ND") ; la carte lue est celle du fichier de
 * donnees.
 */
public class CmdLecteur extends CommandeServeur {
	private static final FieldSegment PIN = FieldSegment.CODEPIN;

	private final String nom;

	public CmdLecteur(String nom) {
		this.nom = nom;
	}

	static boolean connue(String nom) {
		return StringUtils.equalsInArray(nom, ISegmentName.LECDATE, ISegmentName.MAJDATE, ISegmentName.LECPS,
				ISegmentName.LECVITA, ISegmentName.LECINSVITA, ISegmentName.ASSERTIONPS);
	}

	@Override
	public FieldSegment[] getFieldSegments() {
		switch (nom) {
		case ISegmentName.MAJDATE:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.LECTEUR, FieldSegment.DATE };
		case ISegmentName.LECPS:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.LECTEUR, PIN };
		case ISegmentName.LECVITA:
		case ISegmentName.LECINSVITA:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.LECTEUR, FieldSegment.DATE, PIN };
		case ISegmentName.ASSERTIONPS:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.LECTEUR, PIN,
					FieldSegment.ASSERTION_SERVICE, FieldSegment.ASSERTION_MODE };
		default:
			return new FieldSegment[] { FieldSegment.COMMAND, FieldSegment.LECTEUR };
		}
	}

	@Override
	protected int internalTraitement(ArrayList<ByteArray> lstSend) throws ExceptionMelmevan {
		String lec = getArgument(1);
		int lecteur = StringUtils.parseInteger(lec);
		if (lecteur < 1 || lecteur > icommand.getNbLecteurs()) {
			lstSend.add(erreur(ERR_LECTEUR, "Lecteur inconnu : " + lec, LogInfo.TypeError.SSV));
			return ERR_LECTEUR;
		}
		switch (nom) {
		case ISegmentName.LECDATE:
			String date = icommand.getDate(lecteur);
			lstSend.add(segment(nom, lec, date != null ? date : TimeManager.FORMAT_DATE_HM.currentTimeStamp()));
			return 0;
		case ISegmentName.MAJDATE:
			if (!dateValide(getArgument(2))) {
				lstSend.add(erreur(ERR_DATE, "Date invalide : " + getArgument(2), LogInfo.TypeError.SSV));
				return ERR_DATE;
			}
			icommand.setDate(lecteur, getArgument(2));
			lstSend.add(segment(nom, lec, getArgument(2)));
			return 0;
		case ISegmentName.LECVITA:
		case ISegmentName.LECINSVITA:
			if (!dateValide(getArgument(2))) {
				lstSend.add(erreur(ERR_DATE, "Date invalide : " + getArgument(2), LogInfo.TypeError.SSV));
				return ERR_DATE;
			}
			if (!pinAccepte(getArgument(3), lstSend))
				return ERR_PIN;
			break;
		case ISegmentName.LECPS:
		case ISegmentName.ASSERTIONPS:
			if (!pinAccepte(getArgument(2), lstSend))
				return ERR_PIN;
			break;
		}
		reponsesFichier(lstSend);
		return 0;
	}

	/**
	 * Vide, "E" ou "ND" : pas de code porteur a verifier.
	 */
	private boolean pinAccepte(String pin, ArrayList<ByteArray> lstSend) {
		if (StringUtils.isEmpty(pin) || StringUtils.equalsInArray(pin, "E", "ND") || pin.equals(icommand.getPin()))
			return true;
		lstSend.add(erreur(ERR_PIN, "Code porteur faux", LogInfo.TypeError.SSV));
		return false;
	}
}
