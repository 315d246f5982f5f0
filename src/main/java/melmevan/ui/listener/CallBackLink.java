package melmevan.ui.listener;

/**
 * Action d'un lien ({@code <a href="...">}) clique dans un texte.
 */
public interface CallBackLink {

	/**
	 * @param href la cible du lien clique (son texte s'il n'a pas de href)
	 */
	void callBackLink(String href);
}
