package melmevan.communication.protocole;

import melmevan.constant.ICommon;
import melmevan.exception.ExceptionMelmevan;
import melmevan.net.server.CommunicationCore;
import melmevan.util.ByteArray;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Initialiser toutes les opérations pour le traitement directe
 */
public interface IDirectOperation extends ICommon {

	/**
	 * @return Le code retour de directOperation
	 */
	ExceptionMelmevan getRegister();

	/**
	 * Retourne si l'utilisation de l'operation est ok
	 * 
	 * @return true si l'utilisation du mode direct est accepté
	 */
	boolean use();

	/**
	 * Retour de reception du client
	 * 
	 * @param bin
	 *            en cour de traitement
	 */
	int receve(ByteArray[] bin);

	/**
	 * Retour de reception du client
	 * 
	 * @param baList
	 *            en cour de traitement
	 * @throws ExceptionMelmevan
	 */
	int internalReceve(ByteArray[] baList) throws ExceptionMelmevan;

	/** @return true si le mode direct est actif */
	boolean modeDirect();

	/**
	 * @return true si contient un pool enffectif
	 */
	public abstract boolean createPool();

	/**
	 * As in CommunCompute, entry i describes field i of the frame. Its mandatory and encrypted
	 * flags drive validation and log masking.
	 */
	FieldSegment[] getFieldSegments();

	/**
	 * Frames queued for sending. empty() reports whether there is anything to send.
	 */
	public abstract Iterator<ByteArray> sendList();

	/**
	 * @return Si ce qu'il y a comme information a envoyé de vide null ou vide
	 */
	public abstract boolean empty();

	/**
	 * @param communicationFlow
	 *            le tracablité de la connexion
	 */
	public abstract void setCommunicationFlow(CommunicationCore.CommunicationFlow communicationFlow);

	/**
	 * @return Le traçabilité de la connexion
	 */
	public abstract CommunicationCore.CommunicationFlow getCommunicationFlow();

	/** Retourne l'adresse du client */
	public abstract InetAddress getInetAddress();

	/**
	 * Mise en place en mode direct et enregistrement de la date*
	 * 
	 * @param b
	 *            true si mode direct
	 */
	public abstract void flush(boolean b);

	/**
	 * Pour le flush entre connexion, permet de reforcer le fait qu'une commande est en cour
	 */
	public void clear();

	/**
	 * Receives the raw frame list, unlike receve and internalReceve, which take split fields.
	 */
	public abstract boolean checkInCmd(ArrayList<ByteArray> lst);
}
