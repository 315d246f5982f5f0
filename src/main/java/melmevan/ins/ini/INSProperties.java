package melmevan.ins.ini;

import melmevan.constant.IINS.INS_MODE_AUTH;

import java.util.List;

/**
 * Propriétés INS d'un service.
 */
public class INSProperties {

	List<INS_MODE_AUTH> defaultSearchLst;

	public INSProperties(List<INS_MODE_AUTH> defaultSearchLst) {
		this.defaultSearchLst = defaultSearchLst;
	}

	/**
	 * @return les modes d'authentification, dans l'ordre où les certificats sont recherchés
	 */
	public Iterable<INS_MODE_AUTH> getDefaultSearchLst() {
		return defaultSearchLst;
	}
}
