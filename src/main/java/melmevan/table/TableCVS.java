package melmevan.table;

import melmevan.filemanager.csv.CSVFile;

/**
 * Table des lignes d'un fichier CSV lu : ses titres de colonnes et une ligne par ligne du
 * fichier (copiées à la création).
 */
public class TableCVS<T> extends TableLocal<T> {

	public TableCVS(CSVFile<T> csv) {
		super(csv.entete());
		for (ILigne<T> l : csv.getDataLignesCSV()) {
			createLine(l.getLigne());
		}
	}
}
