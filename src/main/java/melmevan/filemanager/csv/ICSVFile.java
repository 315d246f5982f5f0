package melmevan.filemanager.csv;

import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.table.IFiltering;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Fichier CSV : des lignes de valeurs separees par un separateur, avec une premiere ligne de
 * titre ou de titres de colonnes selon son mode d'entete, liees a des objets de la classe T.
 */
public interface ICSVFile<T> {

	/**
	 * Role de la premiere ligne : aucune entete, titre du document (premiere valeur), titres des
	 * colonnes.
	 */
	enum Entete {
		NO_ENTETE, TITRE_DOC, TITRES_COLONNES
	}

	/**
	 * @return la ligne de valeurs encodee (valeurs entre guillemets si besoin)
	 */
	String encode(String[] ligne);

	/**
	 * @return la premiere ligne si le fichier a une entete, sinon un tableau vide
	 */
	String[] entete();

	/**
	 * @return l'indice de la colonne de ce titre, -1 si absente
	 */
	int indexOfEntete(String s);

	/**
	 * @return un objet de la classe du fichier par ligne de donnees
	 */
	List<T> getData() throws ConceptionException, BindingException;

	/**
	 * @return les lignes de donnees (sans l'entete)
	 */
	List<LineCSVFile<T>> getDataLignesCSV();

	/**
	 * @return les lignes de donnees retenues par le filtre
	 */
	List<LineCSVFile<T>> getDataLignesCSV(IFiltering filtering);

	/**
	 * @return la ligne de donnees d'indice i
	 */
	LineCSVFile<T> getDataLignesCSV(int i);

	Entete getEntete();

	/**
	 * @return la position de la ligne dans le fichier (entete comprise)
	 */
	int getIndice(LineCSVFile<T> lineCSVFile);

	/**
	 * @return toutes les lignes, entete comprise
	 */
	List<LineCSVFile<T>> getLignesCSV();

	Class<? extends T> getMetaClass();

	char getSeparateur();

	void setSeparateur(char separateur);

	/**
	 * @return le titre du document (mode TITRE_DOC), sinon null
	 */
	String getTitre();

	/**
	 * Traite une erreur de liaison du champ f selon la strategie du fichier.
	 */
	void register(Exception exception, Field f) throws BindingException;

	/**
	 * @return les erreurs de liaison gardees depuis le dernier getData
	 */
	List<Exception> getBindingException();
}
