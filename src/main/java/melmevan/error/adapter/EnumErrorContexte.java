package melmevan.error.adapter;

import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.binding.ErrorParameter;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IErrorManager;
import melmevan.util.IEnumState;

/**
 * Contexte d'erreur d'une énumération d'états annotée {@link ErrorContexteID}.
 */
public class EnumErrorContexte<E extends IEnumState> {

	String contexte;

	/** l'énumération des états du contexte */
	Class<E> clazz;

	public EnumErrorContexte(Class<E> clazz) {
		this.clazz = clazz;
		ErrorContexteID id = clazz.getAnnotation(ErrorContexteID.class);
		this.contexte = id == null ? clazz.getSimpleName() : id.id();
	}

	/**
	 * @return l'identifiant de l'erreur de cet état : "contexte.état"
	 */
	public String getErrorID(E e) {
		return ErrorUtil.buildErrorID(contexte, e.getState());
	}

	/**
	 * @return l'état dont l'erreur du catalogue porte ce code, null si aucun
	 * @throws ExceptionMelmevan
	 *             sans catalogue des erreurs
	 */
	public E searchCode(int code, IErrorManager iem) throws ExceptionMelmevan {
		if (iem == null)
			throw new ExceptionMelmevan("Catalogue des erreurs absent : " + contexte);
		for (E e : clazz.getEnumConstants()) {
			ErrorParameter ep = iem.getError(contexte, e.getState());
			// l'erreur par défaut du contexte (id vide) ne désigne aucun état
			if (ep != null && e.getState().equals(ep.getId()) && ep.getCode() == code)
				return e;
		}
		return null;
	}
}
