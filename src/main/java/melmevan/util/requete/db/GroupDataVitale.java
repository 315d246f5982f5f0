package melmevan.util.requete.db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.util.GroupData;
import melmevan.util.StringUtils;

/**
 * Groupes Vitale enregistres d'un beneficiaire.
 */
public class GroupDataVitale {

	/** colonne du resultat : numero du groupe ; les autres colonnes sont les champs du groupe */
	public static final String COL_NUMGROUPE = "NumGroupe";

	/**
	 * Requete {@link IRequeteDb#ROW_VITALE_GET_GROUPE_BENE} pour chaque nom de groupe : chaque
	 * ligne du resultat donne un groupe.
	 * 
	 * @return les groupes du beneficiaire, dans l'ordre des noms demandes
	 */
	public static List<GroupData> selectGroupData(String pk_bene, String[] groups) throws ExceptionMelmevan {
		IListManager ilm = ServiceManager.getInstance().get(IListManager.class);
		List<GroupData> lst = new ArrayList<GroupData>();
		for (String groupe : groups) {
			Table<?> t = ilm.getList(IRequeteDb.ROW_VITALE_GET_GROUPE_BENE
					+ "^" + Enums.V_GROUPE_BENE_GET_PARAM.pk_BENE.name() + "=" + pk_bene
					+ "^" + Enums.V_GROUPE_BENE_GET_PARAM.GroupeBene.name() + "=" + groupe);
			String[] entetes = t.getEntetes();
			for (ILigne<?> l : t) {
				String[] valeurs = l.getLigne();
				int num = -1;
				List<String> noms = new ArrayList<String>();
				List<String> vals = new ArrayList<String>();
				for (int i = 0; i < entetes.length; i++) {
					if (COL_NUMGROUPE.equals(entetes[i]))
						num = StringUtils.parseInteger(valeurs[i]);
					else {
						noms.add(entetes[i]);
						vals.add(valeurs[i]);
					}
				}
				GroupData gd = new GroupData(num, groupe, noms.toArray(new String[noms.size()]));
				for (int i = 0; i < vals.size(); i++)
					gd.set(i, vals.get(i));
				lst.add(gd);
			}
		}
		return lst;
	}
}
