package melmevan.ui.listener.filter;

import melmevan.constant.csv.ICsvConstant;
import melmevan.table.IFiltering;
import melmevan.table.ILigne;
import melmevan.util.StringUtils;

/**
 * Filtre des lignes de csv:RegimeTopAT d'un organisme : le regime doit etre egal ; la caisse, le
 * centre et le code gestion de la ligne, s'ils sont renseignes, doivent etre egaux.
 */
public class RegimeFiltering implements IFiltering {

	private final String caisse;
	private final int regime;
	private final String centre;
	private final String gestion;

	public RegimeFiltering(String caisse, int regime, String centre, String gestion) {
		this.caisse = caisse;
		this.regime = regime;
		this.centre = centre;
		this.gestion = gestion;
	}

	@Override
	public int update() {
		return 0;
	}

	@Override
	public boolean filter(ILigne<?> ligne) {
		if (ligne.getValueInt(ICsvConstant.RegimeTopAT.Regime) != regime)
			return false;
		return cle(ligne.getValueString(ICsvConstant.RegimeTopAT.Caisse), caisse)
				&& cle(ligne.getValueString(ICsvConstant.RegimeTopAT.Centre), centre)
				&& cle(ligne.getValueString(ICsvConstant.RegimeTopAT.CodeGestion), gestion);
	}

	private static boolean cle(String valeurLigne, String valeur) {
		return StringUtils.isEmpty(valeurLigne) || valeurLigne.equals(valeur);
	}
}
