package melmevan.filemanager.trait;

import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.WriteException;
import melmevan.filemanager.TypeFile;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.util.ByteArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Fichier texte : une ligne par ByteArray.
 */
public class BasicTextFile {
	private final FileAccesseur accesseur;
	private ArrayList<ByteArray> data = new ArrayList<ByteArray>();

	public BasicTextFile(FileAccesseur accesseur) {
		this.accesseur = accesseur;
	}

	private Encodeur encodeur = Encodeur.LINE_ENCODEUR;

	public BasicTextFile(FileAccesseur accesseur, Encodeur encodeur) {
		this(accesseur);
		this.encodeur = encodeur;
	}

	public void setData(ArrayList<ByteArray> data) {
		this.data = data;
	}

	/**
	 * Ajoute les lignes a la fin du fichier (cree avec son repertoire s'il manque).
	 */
	public void appendFile() throws ExceptionMelmevan {
		File f = accesseur.getFile();
		File parent = f.getAbsoluteFile().getParentFile();
		if (parent != null)
			parent.mkdirs();
		try (OutputStream os = new FileOutputStream(f, true)) {
			for (ByteArray ba : data) {
				os.write(ba.getBytes());
				os.write('\n');
			}
		} catch (IOException e) {
			throw new WriteException("Ecriture du fichier " + accesseur.getName(), e, TypeFile.AUTRE);
		}
	}

	/**
	 * Ecrit les entrees (le fichier est remplace), chacune par l'encodeur.
	 */
	public void writeFile() throws ExceptionMelmevan {
		try (OutputStream os = accesseur.getOutputStream()) {
			for (ByteArray ba : data)
				encodeur.write(os, ba);
		} catch (IOException e) {
			throw new WriteException("Ecriture du fichier " + accesseur.getName(), e, TypeFile.AUTRE);
		}
	}
}
