package melmevan.update.core;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.Directory;

import java.io.File;
import java.util.ArrayList;

/**
 * Envoi des fichiers d'une mise a jour aux postes distants (modules common, lecteur, update).
 */
public interface ICopyDistant {

	/**
	 * @param updateID
	 *            l'identifiant de la mise a jour
	 * @param dir
	 *            le repertoire des fichiers a envoyer
	 * @param files
	 *            les fichiers (noms dans dir), update.ini et le fichier md5 compris
	 */
	void sendUpdate(String updateID, Directory dir, ArrayList<File> files) throws ExceptionMelmevan;
}
