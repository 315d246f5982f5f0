/*
 * Remplace le serveur "module SSV" et ses modules lecteurs (un hote : il pilote les lecteurs de
 * cartes Vitale et CPS et n'est pas reconstruit ici). Base des commandes de ce remplacant.
 */
package melmevan.stub.server;

import melmevan.communication.protocole.CommunCompute;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.time.TimeManager;
import melmevan.util.ByteArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Une commande recue : ses champs sont controles par CommunCompute.traitement d'apres
 * getFieldSegments, puis internalTraitement ajoute les segments de la reponse. Les donnees du
 * serveur arrivent comme commande interne (icommand). Une instance par segment recu.
 */
public abstract class CommandeServeur extends CommunCompute<DonneesServeur> {
	/** Commande inconnue du serveur */
	public static final int ERR_COMMANDE = 0xD001;
	/** Numero de lecteur hors de 1..nbLecteurs */
	public static final int ERR_LECTEUR = 0xD002;
	/** Code porteur faux */
	public static final int ERR_PIN = 0xD003;
	/** Date mal formee */
	public static final int ERR_DATE = 0xD004;
	/** Acte absent de la table SRT */
	public static final int ERR_ACTE = 0xD101;
	/** Controle SRT refuse */
	public static final int ERR_CONTROLE = 0xD102;
	/** Avertissement : rien a annuler */
	public static final int WARN_AUCUNE_MODIF = 0xD115;
	/** Avertissement : regle outrepassee */
	public static final int WARN_REGLE = 0xD121;

	protected String getNom() {
		return getArgument(0);
	}

	/** Segment ERROR|code|libelle|type| */
	protected static ByteArray erreur(int code, String libelle, LogInfo.TypeError type) {
		return new LogInfo(null, code, libelle, LogInfo.Nature.ERROR, type).writeRemoteLog();
	}

	/** Segment WARNING|code|libelle|type| */
	protected static ByteArray avertissement(int code, String libelle, LogInfo.TypeError type) {
		return new LogInfo(null, code, libelle, LogInfo.Nature.WARNING, type).writeRemoteLog();
	}

	/** Segment des champs joints par '|' */
	protected static ByteArray segment(String... champs) {
		return new ByteArray().appendSeparator("|", champs);
	}

	/** @return vrai si date est une date yyyyMMdd ou yyyyMMddHHmm valide */
	protected static boolean dateValide(String date) {
		try {
			if (date.length() == 8) {
				TimeManager.FORMAT_DATE.getDateFormTimeStamps(date);
				return true;
			}
			if (date.length() == 12) {
				TimeManager.FORMAT_DATE_HM.getDateFormTimeStamps(date);
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/** Les segments du fichier de donnees pour cette commande, ou l'erreur commande inconnue */
	protected void reponsesFichier(ArrayList<ByteArray> lstSend) {
		List<ByteArray> lst = icommand.getReponses(getNom());
		if (lst == null) {
			lstSend.add(erreur(ERR_COMMANDE, "Commande non reconnue : " + getNom(), LogInfo.TypeError.INTERNE));
			return;
		}
		for (ByteArray ba : lst)
			lstSend.add(ba.getByteArray());
	}

	/**
	 * @return la commande qui traite ce nom, null si le serveur ne la connait pas
	 */
	public static CommandeServeur creer(String nom) {
		if (CmdGenerale.connue(nom))
			return new CmdGenerale(nom);
		if (CmdLecteur.connue(nom))
			return new CmdLecteur(nom);
		if (CmdSRT.connue(nom))
			return new CmdSRT(nom);
		return null;
	}
}
