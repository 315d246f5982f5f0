package melmevan.util.param;

import java.util.ArrayList;
import java.util.List;

/**
 * Parametre d'une requete : son nom, son libelle, s'il est requis, la colonne qu'il designe
 * ("\"TABLE:Colonne\""), son rang et sa valeur.
 */
public class Parametre {

	private final String name;
	private final String libelle;
	private final boolean requis;
	private final String paramColumn;
	private final int rang;
	private final boolean interne;
	private String value;

	public Parametre(String name, String libelle, boolean requis, String paramColumn, int rang) {
		this(name, libelle, requis, paramColumn, rang, false);
	}

	/**
	 * Parametre facultatif ; interne : parametre propre au programme, pas a la requete.
	 */
	public Parametre(String name, String libelle, String paramColumn, int rang, boolean interne) {
		this(name, libelle, false, paramColumn, rang, interne);
	}

	private Parametre(String name, String libelle, boolean requis, String paramColumn, int rang, boolean interne) {
		this.name = name;
		this.libelle = libelle;
		this.requis = requis;
		this.paramColumn = paramColumn;
		this.rang = rang;
		this.interne = interne;
	}

	public String libelle() {
		return libelle;
	}

	public boolean requis() {
		return requis;
	}

	public String paramColumn() {
		return paramColumn;
	}

	public int rang() {
		return rang;
	}

	/**
	 * @return ce parametre, avec sa valeur
	 */
	public Parametre setValue(String value) {
		this.value = value;
		return this;
	}

	/**
	 * @return les parametres des constantes d'une enumeration IEnumParametre, dans leur ordre
	 */
	public static Parametre[] listeParametres(Class<?> clazz) {
		List<Parametre> lst = new ArrayList<Parametre>();
		Object[] constantes = clazz.getEnumConstants();
		if (constantes != null)
			for (Object o : constantes)
				if (o instanceof IEnumParametre)
					lst.add(((IEnumParametre) o).getParametre());
		return lst.toArray(new Parametre[lst.size()]);
	}
}
