package melmevan.monitor.table;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.table.TableLocal;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Outils des tables.
 */
public class TableTool {

	/**
	 * Export d'une table en CSV (séparateur ';') : les titres des colonnes quand la table les a,
	 * puis une ligne par ligne de la table.
	 */
	public static class ExportTableCSV {

		public void export(Table<?> table, Accesseur accesseur) throws ExceptionMelmevan {
			try (OutputStream os = accesseur.getOutputStream();
					PrintStream ps = new PrintStream(os, false, StandardCharsets.UTF_8.name())) {
				if (table instanceof TableLocal)
					ps.println(String.join(";", ((TableLocal<?>) table).getEntetes()));
				for (ILigne<?> l : table) {
					ps.println(String.join(";", l.getLigne()));
				}
				if (ps.checkError())
					throw new IOException("Erreur d'ecriture");
			} catch (IOException e) {
				throw new ExceptionMelmevan("Export de la table impossible : " + accesseur.getName(), e);
			}
		}
	}
}
