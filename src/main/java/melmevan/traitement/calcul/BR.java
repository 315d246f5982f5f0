package melmevan.traitement.calcul;

import melmevan.table.ILigne;
import melmevan.util.StringUtils;

/**
 * Calcul de la base de remboursement (montants en centimes).
 */
public class BR {

	/** colonne du tarif de majoration : coefficient applique au prix unitaire */
	public static final String COL_COEFFICIENT = "Coefficient";
	/** colonne du tarif de majoration : taux (%) applique a la base de remboursement */
	public static final String COL_TAUX = "Taux";

	/**
	 * @return prix unitaire x coefficient x quantite
	 */
	public static double calculBR(int pu, double coef, int qte) {
		return pu * coef * qte;
	}

	/**
	 * Majoration d'une ligne du tarif (requete Tarif_AMO GetMajo_rb_int_AMO) : prix unitaire x
	 * Coefficient + base x Taux / 100, arrondie au centime ; une colonne vide compte pour 0.
	 */
	public static int calculMajoration(double br, int pu, ILigne<?> ligne) {
		double coef = StringUtils.parseDouble(ligne.getValueString(COL_COEFFICIENT));
		double taux = StringUtils.parseDouble(ligne.getValueString(COL_TAUX));
		return (int) Math.round(pu * coef + br * taux / 100.0);
	}
}
