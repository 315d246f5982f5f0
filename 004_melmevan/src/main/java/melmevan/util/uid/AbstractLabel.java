package melmevan.util.uid;

import melmevan.constant.ICommonCSV;
import melmevan.document.IDocument;
import melmevan.listener.IActivationListener;
import melmevan.listener.IValidation;
import melmevan.listener.IValidationListener;
import melmevan.listener.element.AbstractValue;
import melmevan.service.IFonctionDefinition;
import melmevan.service.ServiceManager;
import melmevan.table.IFiltering;
import melmevan.table.util.IFilteringDocument;
import melmevan.util.IFormat;
import melmevan.util.formater.Formater;
import melmevan.util.uid.completion.Completion;
import melmevan.util.uid.valid.CompletionValidationListener;
import melmevan.validation.ValidationDate;
import melmevan.validation.ValidationSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base for labels configured through chained setters; T must be the subclass itself, since each
 * setter casts this to T.
 */
public abstract class AbstractLabel<T extends AbstractLabel<T>> implements ILabel {

	public static final String ELEMENT = "Element"; //$NON-NLS-1$

	public static class NumberElement {

		final int lentier;
		final int ldecimal;

		public NumberElement() {
			// The default is (5, 3); the one-argument form uses 0 for ldecimal.
			this(5, 3);
		}

		public NumberElement(int lentier) {
			this(lentier, 0);
		}

		public NumberElement(int lentier, int ldecimal) {

			this.lentier = lentier;
			this.ldecimal = ldecimal;
		}

		public final int getLdecimal() {
			return ldecimal;
		}

		public final int getLentier() {
			return lentier;
		}

	}
	public final static NumberElement NUMBER_FORMAT = new NumberElement();
	public final static NumberElement NUMBER_FORMAT_4_2 = new NumberElement(4, 2);
	public final static NumberElement NUMBER_FORMAT_TAUXRB = new NumberElement(3, 2);
	public final static NumberElement NUMBER_FORMAT_POURC = new NumberElement(3, 3);

	IActivation activation = null;

	@Override
	public AbstractValue createValue(IDocument doc) {
		return null;
	}

	@Override
	public IActivationListener getActivationListener(IDocument doc) {
		if (activation != null)
			return activation.getActivationListener(this, doc);
		return null;
	}

	protected Completion completion = null;
	protected IUid defaultValueID;

	protected boolean empty = true;

	Class<? extends IFiltering> filtering = null;

	private boolean flagToAlpha = false;

	IFormat formatLigne = null;
	private String formatterID = null;
	protected ArrayList<Class<? extends IValidationListener>> iValidationlistener = new ArrayList<Class<? extends IValidationListener>>();
	protected final String labeltxt;
	IFormat laffichage;
	IFormat lvalue;

	Map<String, Formater> mapSF = new HashMap<String, Formater>();

	private NumberElement numberFormat;
	private boolean readOnly;
	String requeteTable;
	int sizemax = 0;
	int sizemin = 0;
	protected String staticTable = null;

	private IUid syncTo;
	private IUid syncTorevert;

	protected String tooltips = ""; //$NON-NLS-1$

	protected final String uid;

	public AbstractLabel(String labeltxt, String uid) {
		super();
		this.labeltxt = labeltxt;
		this.uid = uid;
	}

	/**
	 * Ajouter un format particulier pour la table
	 */
	public T addFormater(String identite, Formater formater) {
		mapSF.put(identite, formater);
		return (T) this;
	}

	/**
	 * Ajouter une validation au document
	 * 
	 * @param iValidationDocument
	 *            objet de validation
	 */
	public final T addiValidationDocument(Class<? extends IValidationListener> iValidationDocument) {
		iValidationlistener.add(iValidationDocument);
		return (T) this;
	}

	public final Completion getCompletion() {
		return completion;
	}

	public final IUid getDefaultValueID() {
		return defaultValueID;
	}

	/**
	 * A new filter is made on every call; a missing class and any failure, including a missing
	 * no-argument constructor, both give null.
	 */
	public final IFiltering getFiltering(IDocument doc) {
		try {
			if (filtering == null) {
				return null;
			}

			IFiltering filter = filtering.newInstance();
			if (filter instanceof IFilteringDocument) {
				((IFilteringDocument) filter).setDocument(doc);
			}

			return filter;
		} catch (Throwable e) {
			return null;
		}
	}

	public IFormat getFormatLigne() {

		return formatLigne;
	}

	@Override
	public final String getFormatterID() {
		return formatterID;
	}

	/**
	 * Read-only labels get only the function-definition validations. Otherwise the order is:
	 * configured classes, date check, function validations, staticList, completion check. Fresh
	 * instances are built on every call.
	 */
	@Override
	public final ArrayList<IValidationListener> getIValidationListener() {
		ArrayList<IValidationListener> lst = new ArrayList<IValidationListener>();
		if (readOnly) {

			return getFonctionListeners(lst);
		}
		for (Class<? extends IValidationListener> clazz : iValidationlistener) {
			try {
				// Each class needs a public no-argument constructor; a class that cannot be
				// created is skipped and the others are still added.
				lst.add(clazz.newInstance());
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		if (isDateStrict()) {
			lst.add(new ValidationDate());
		}

		getFonctionListeners(lst);

		Collection<? extends IValidationListener> cl = staticList();
		if (cl != null) {
			lst.addAll(cl);
		}

		if (completion != null && completion.getValidation() != Completion.Valid.non) {
			lst.add(new CompletionValidationListener(getLabeltxt(), completion));
		}

		return lst;
	}

	/**
	 * Without the service, the list is returned unchanged. A failure, such as a validation that is
	 * not an IValidationListener, stops adding, and the entries added so far are kept.
	 */
	protected ArrayList<IValidationListener> getFonctionListeners(ArrayList<IValidationListener> lst) {
		try {

			IFonctionDefinition iFonctionDefinition = ServiceManager.getInstance().get(IFonctionDefinition.class);
			if (iFonctionDefinition != null) {
				for (IValidation ivl : iFonctionDefinition.buildValidations(this)) {
					lst.add((IValidationListener) ivl);
				}
			}
			return lst;
		} catch (Exception e) {

		}
		return lst;
	}

	@Override
	public final String getLabeltxt() {
		return this.labeltxt;
	}

	/**
	 * Cloneable formatters are copied so callers cannot change the shared ones; if cloning fails,
	 * the shared instance goes in. The returned map cannot be modified.
	 */
	public final Map<String, Formater> getMapStringFormater() {

		HashMap<String, Formater> map = new HashMap<String, Formater>();

		for (Map.Entry<String, Formater> e : mapSF.entrySet()) {
			Formater formater = e.getValue();
			if (formater instanceof Cloneable) {
				try {
					formater = formater.clone();
				} catch (CloneNotSupportedException e1) {

					e1.printStackTrace();
				}
			}
			map.put(e.getKey(), formater);
		}

		return Collections.unmodifiableMap(map);
	}

	public NumberElement getNumberFormat() {

		return numberFormat;
	}

	public final int getSizeMax() {
		return sizemax;
	}

	public final int getSizeMin() {
		return sizemin;
	}

	public final String getStaticTable() {
		return staticTable;
	}

	public final IUid getSyncTo() {
		return syncTo;
	}

	public final IUid getSyncToRevert() {
		return syncTorevert;
	}

	@Override
	public final String getTooltips() {
		return tooltips;
	}

	@Override
	public abstract Enum<?> getType();

	@Override
	public final String getUid() {
		return uid;
	}

	public final ValidationSize getValidationSize() {
		// 0 for both bounds, the default, means no size rule.
		if (sizemax == 0 && sizemin == 0) {
			return null;
		}
		return new ValidationSize(sizemin, sizemax, empty);
	}

	@Override
	public abstract boolean isDate();

	/**
	 * Subclasses can override this to drop ValidationDate while still reporting isDate.
	 */
	protected boolean isDateStrict() {
		return isDate();
	}

	@Override
	public boolean isDerive() {
		return false;
	}

	@Override
	public final boolean isEmpty() {
		return empty;
	}

	@Override
	public abstract boolean isPeriode();

	@Override
	public final boolean isReadOnly() {
		return readOnly;
	}

	@Override
	public boolean isSystem() {
		return false;
	}

	@Override
	public final T setActivation(IActivation activation) {
		this.activation = activation;
		return (T) this;
	}

	public final T setCompletion(Completion completion) {
		this.completion = completion;
		return (T) this;
	}

	public final T setDefaultValueID(IUid defaultValueID) {
		this.defaultValueID = defaultValueID;
		return (T) this;
	}

	public final T setEmpty(boolean empty) {
		this.empty = empty;
		return (T) this;
	}

	public final T setFiltering(Class<? extends IFiltering> filtering) {
		this.filtering = filtering;
		return (T) this;
	}

	public boolean getFlagToAlpha() {
		return flagToAlpha;
	}

	public final T setFlagToAlpha(boolean flagToAlpha) {
		this.flagToAlpha = flagToAlpha;
		return (T) this;
	}

	public final T setFlagToAlpha(boolean flagToAlpha, boolean nospace) {
		this.flagToAlpha = flagToAlpha;
		this.nospace = nospace;

		return (T) this;
	}

	boolean nospace = false;
	private boolean ignoreFacultatif;

	public final boolean getNospace() {
		return nospace;
	}

	public final T setFormatLigne(IFormat fl) {
		this.formatLigne = fl;
		return (T) this;
	}

	public final T setFormatterID(String formatterID) {
		this.formatterID = formatterID;
		return (T) this;
	}

	public final T setNumberFormat(NumberElement numberFormatIn) {
		this.numberFormat = numberFormatIn;
		return (T) this;
	}

	public final T setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		return (T) this;
	}

	/**
	 * Makes the length fixed (min equals max) and does not change empty.
	 */
	public final T setSize(int size) {
		this.sizemin = size;
		this.sizemax = size;
		return (T) this;
	}

	/**
	 * Définie la taille minimun et maximun du label
	 */
	public final T setSize(int sizemin, int sizemax) {
		this.sizemin = sizemin;
		this.sizemax = sizemax;
		// A minimum of 0 forces empty to true; a non-zero minimum leaves empty as it was.
		if (sizemin == 0) {
			this.setEmpty(true);
		}
		return (T) this;
	}

	public final T setStaticTable(String staticTable) {
		this.staticTable = staticTable;
		return (T) this;
	}

	public final T setTableModifiable(String staticTable, ICommonCSV.CSV_ARG_TYPE arg) {
		// For example, "PAYS" becomes "PAYS^modifiable=" followed by arg.toString().
		this.staticTable = staticTable + "^" + "modifiable=" + arg.toString(); //$NON-NLS-1$ //$NON-NLS-2$
		return (T) this;
	}

	protected Collection<? extends IValidationListener> staticList() {
		return null;
	}

	/**
	 * synchronisation à un autre UID
	 * 
	 * @param syncto2
	 *            UID cible, qui reçoit ce label en synchronisation inverse
	 */
	public final T syncTo(IUid syncto2) {
		// The back link is set only when the target is an AbstractLabel.
		this.syncTo = syncto2;
		if (syncto2 instanceof AbstractLabel) {
			((AbstractLabel<?>) syncto2).syncTorevert = this;
		}
		return (T) this;
	}

	@Override
	public String toString() {
		return "UID [" + uid + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean ignoreFacultatif() {
		return ignoreFacultatif;
	}

	public void setIgnoreFacultatif(boolean ignore) {
		ignoreFacultatif = ignore;
	}

}
