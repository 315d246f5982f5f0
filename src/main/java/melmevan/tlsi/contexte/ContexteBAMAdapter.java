package melmevan.tlsi.contexte;

import melmevan.util.ListGroupData;

/**
 * Contexte BAM (bénéficiaire) des services TLSI.
 */
public class ContexteBAMAdapter {

	ListGroupData listGroupeBene = new ListGroupData();

	/**
	 * @return les groupes (bénéficiaire ou traits d'identité) qui remplissent le contexte BAM
	 */
	public ListGroupData getListGroupeBene() {
		return listGroupeBene;
	}

	public void setListGroupeBene(ListGroupData listGroupeBene) {
		this.listGroupeBene = listGroupeBene;
	}
}
