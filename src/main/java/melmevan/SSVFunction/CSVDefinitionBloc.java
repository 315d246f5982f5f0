package melmevan.SSVFunction;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.csv.CSVFile;
import melmevan.filemanager.csv.ICSVFile;
import melmevan.filemanager.csv.LineCSVFile;
import melmevan.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Definitions des blocs SSV lues dans le fichier csv/blocs.csv (colonnes Numero;Nom;Champs) :
 * numero d'un bloc par son nom.
 */
public class CSVDefinitionBloc {

	public static final String FICHIER_BLOCS = "csv/blocs.csv";

	private static CSVDefinitionBloc instance = null;

	private final Map<String, Integer> numeros = new HashMap<String, Integer>();

	private CSVDefinitionBloc() throws ExceptionMelmevan {
		CSVFile<Object> csv = FileManager.getInstance().createCSVFile(new FileAccesseur(FICHIER_BLOCS));
		csv.setEntete(ICSVFile.Entete.TITRES_COLONNES);
		csv.readFile();
		for (LineCSVFile<Object> l : csv.getDataLignesCSV())
			this.numeros.put(l.getValueString("Nom"), StringUtils.parseInteger(l.getValueString("Numero")));
	}

	/**
	 * Lit le fichier au premier appel reussi.
	 */
	public static synchronized CSVDefinitionBloc getInstance() throws ExceptionMelmevan {
		if (instance == null)
			instance = new CSVDefinitionBloc();
		return instance;
	}

	/**
	 * @return le numero du bloc de ce nom (ou de ce numero ecrit en chiffres)
	 */
	public int getBlock(String name) throws ExceptionMelmevan {
		if (StringUtils.isInteger(name))
			return Integer.parseInt(name);
		Integer num = this.numeros.get(name);
		if (num == null)
			throw new ExceptionMelmevan("Bloc inconnu : " + name);
		return num;
	}
}
