package melmevan.filemanager;

import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.WriteException;
import melmevan.filemanager.adapter.Accesseur;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Fichier gere par le FileManager : sa ressource (accesseur), sa nature, son mode de modification
 * et la strategie appliquee aux erreurs de liaison des donnees.
 */
public abstract class AbstractFile {

	/**
	 * Traitement d'une erreur de liaison : exception immediate, ou erreur gardee dans la liste du
	 * fichier.
	 */
	public enum ErrorBindingStrategy {
		EXCEPTION, LISTE
	}

	protected final Accesseur accesseur;

	protected final TypeFile typeFile;

	protected ErrorBindingStrategy strategy = ErrorBindingStrategy.EXCEPTION;

	private boolean modifiable = false;

	protected AbstractFile(Accesseur accesseur, TypeFile typeFile) {
		this.accesseur = accesseur;
		this.typeFile = typeFile;
	}

	public void setStrategy(ErrorBindingStrategy strategy) {
		this.strategy = strategy;
	}

	public boolean isModifiable() {
		return this.modifiable;
	}

	public void setModifiable(boolean modifiable) {
		this.modifiable = modifiable;
	}

	/**
	 * @return le flux d'ecriture de la ressource (remplacee)
	 */
	protected OutputStream openOutputStream() throws ExceptionMelmevan {
		try {
			return this.accesseur.getOutputStream();
		} catch (IOException e) {
			throw new WriteException("Ouverture en ecriture de " + this.accesseur.getName(), e, this.typeFile);
		}
	}

	public abstract void readFile() throws ExceptionMelmevan;

	public abstract void writeFile() throws ExceptionMelmevan;
}
