package melmevan.util.file;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.util.ByteArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Outils de copie, lecture et ecriture de fichiers. Les textes sont lus et ecrits en
 * ISO-8859-1 (le jeu de ByteArray), une ligne par ByteArray.
 */
public class FileTool {

	/**
	 * Copie src sur dest (remplace) ; le repertoire de dest est cree s'il manque.
	 */
	public static void copyFile(File src, File dest) throws IOException {
		File parent = dest.getAbsoluteFile().getParentFile();
		if (parent != null)
			parent.mkdirs();
		Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public static void copyFile(FileAccesseur src, FileAccesseur dest) throws IOException {
		copyFile(src.getFile(), dest.getFile());
	}

	/**
	 * Concatene les parties, dans l'ordre de la liste, dans le fichier dest.
	 */
	public static void mergeParts(List<File> parts, File dest) throws IOException {
		try (OutputStream os = new FileOutputStream(dest)) {
			for (File part : parts)
				Files.copy(part.toPath(), os);
		}
	}

	public static ArrayList<ByteArray> loadText(Directory dir, String name) throws ExceptionMelmevan {
		return loadText(dir.getFile(name).getPath());
	}

	/**
	 * @return les lignes du fichier ; les lignes vides sont ignorees
	 */
	public static ArrayList<ByteArray> loadText(String filename) throws ExceptionMelmevan {
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		try (BufferedReader br = new BufferedReader(
				new InputStreamReader(new FileInputStream(filename), ByteArray.CHARSET))) {
			String line;
			while ((line = br.readLine()) != null) {
				if (!line.isEmpty())
					lst.add(new ByteArray(line));
			}
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lecture du fichier " + filename, e);
		}
		return lst;
	}

	/**
	 * Ecrit une ligne par ByteArray (le fichier est remplace).
	 */
	public static void writeText(String filename, List<ByteArray> lines) throws ExceptionMelmevan {
		try (PrintStream ps = new PrintStream(new FileOutputStream(filename), false, ByteArray.CHARSET.name())) {
			for (ByteArray bt : lines)
				ps.println(bt.convertToString());
			if (ps.checkError())
				throw new IOException("Erreur d'ecriture");
		} catch (IOException e) {
			throw new ExceptionMelmevan("Ecriture du fichier " + filename, e);
		}
	}

	/**
	 * @return le contenu du fichier
	 */
	public static ByteArray load(String filename) throws ExceptionMelmevan {
		try {
			return new ByteArray(Files.readAllBytes(new File(filename).toPath()));
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lecture du fichier " + filename, e);
		}
	}

	/**
	 * Ecrit le contenu dans le fichier (remplace).
	 */
	public static void write(String filename, ByteArray data) throws ExceptionMelmevan {
		try {
			Files.write(new File(filename).toPath(), data.getBytes());
		} catch (IOException e) {
			throw new ExceptionMelmevan("Ecriture du fichier " + filename, e);
		}
	}
}
