/*
 * Base for labelled, uid-keyed field descriptors that are set up through chained setters, each
 * returning the concrete subtype T. Stored settings are turned into per-document objects on
 * demand. getIValidationListener builds validators from the registered classes, a strict-date
 * check, function-definition validations from the ServiceManager, the subclass's staticList and
 * the completion. getFiltering instantiates the filtering class and hands it the document, and
 * getActivationListener delegates to the activation. Size bounds feed getValidationSize, and
 * syncTo links two labels in both directions.
 */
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
 * T is the concrete subclass, so the unchecked (T) this casts in the setters let calls chain
 * without casts.
 */
public abstract class AbstractLabel<T extends AbstractLabel<T>> implements ILabel {
	public static final String ELEMENT = "Element";
	/**
	 * The no-arg constructor gives lentier 5 and ldecimal 3.
	 */
	public final static NumberElement NUMBER_FORMAT = new NumberElement();
	public final static NumberElement NUMBER_FORMAT_4_2 = new NumberElement(4, 2);
	public final static NumberElement NUMBER_FORMAT_TAUXRB = new NumberElement(3, 2);
	public final static NumberElement NUMBER_FORMAT_POURC = new NumberElement(3, 3);

	/**
	 * Holds lentier and ldecimal; the one-argument constructor sets ldecimal to 0, so
	 * NumberElement(6) means lentier 6, ldecimal 0.
	 */
	public static class NumberElement {
		final int ldecimal;
		final int lentier;

		public NumberElement() {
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
			return this.ldecimal;
		}

		public final int getLentier() {
			return this.lentier;
		}
	}

	IActivation activation = null;
	protected Completion completion = null;
	protected IUid defaultValueID;
	/**
	 * Starts true, is passed to ValidationSize, and is forced back to true by setSize with a zero
	 * minimum.
	 */
	protected boolean empty = true;
	Class<? extends IFiltering> filtering = null;
	private boolean flagToAlpha = false;
	IFormat formatLigne = null;
	private String formatterID = null;
	/**
	 * Stores classes rather than instances, so each getIValidationListener call creates fresh
	 * listeners.
	 */
	protected ArrayList<Class<? extends IValidationListener>> iValidationlistener = new ArrayList<>();
	protected final String labeltxt;
	IFormat laffichage, lvalue;
	Map<String, Formater> mapSF = new HashMap<>();
	private NumberElement numberFormat;
	private boolean readOnly;
	String requeteTable;
	/**
	 * When sizemin and sizemax are both 0, getValidationSize returns null and no size check is
	 * made.
	 */
	int sizemax = 0;
	int sizemin = 0;
	protected String staticTable = null;
	private IUid syncTo;
	/**
	 * Set only by another AbstractLabel's syncTo call naming this label.
	 */
	private IUid syncTorevert;

	protected String tooltips = "";
	protected final String uid;

	public AbstractLabel(String labeltxt, String uid) {
		this.labeltxt = labeltxt;
		this.uid = uid;
	}

	@SuppressWarnings("unchecked")
	public T addFormater(String identite, Formater formater) {
		this.mapSF.put(identite, formater);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T addiValidationDocument(Class<? extends IValidationListener> iValidationDocument) {
		this.iValidationlistener.add(iValidationDocument);
		return (T) this;
	}

	@Override
	public AbstractValue createValue(IDocument doc) {
		return null;
	}

	@Override
	public IActivationListener getActivationListener(IDocument doc) {
		if (this.activation != null) {
			return this.activation.getActivationListener(this, doc);
		}
		return null;
	}

	public final Completion getCompletion() {
		return this.completion;
	}

	public final IUid getDefaultValueID() {
		return this.defaultValueID;
	}

	public final IFiltering getFiltering(IDocument doc) {
		try {
			if (this.filtering == null)
			{
				return null;
			}
			// newInstance needs an accessible no-arg constructor; any failure here is caught below
			// and also yields null.
			final IFiltering filter = this.filtering.newInstance();
			if (filter instanceof IFilteringDocument) {
				((IFilteringDocument) filter).setDocument(doc);
			}
			return filter;
		} catch (final Throwable e) {
			return null;
		}

	}

	public IFormat getFormatLigne() {
		return this.formatLigne;
	}

	@Override
	public final String getFormatterID() {
		return this.formatterID;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final ArrayList<IValidationListener> getIValidationListener() {

		final ArrayList<IValidationListener> lst = new ArrayList<>();
		// Read-only labels get only the function-definition validations; registered classes, date,
		// static and completion checks are skipped.
		if (this.readOnly)
		{
			return this.getFonctionListeners(lst);
		}

		for (final Class<? extends IValidationListener> clazz : this.iValidationlistener) {
			try {
				// A class that fails to instantiate is printed and skipped, and the remaining
				// classes are still tried.
				lst.add(clazz.newInstance());
			} catch (final Throwable e) {
				e.printStackTrace();
			}
		}
		if (this.isDateStrict()) {
			lst.add(new ValidationDate());
		}
		// The return value is ignored because the method adds into lst in place.
		this.getFonctionListeners(lst);

		final Collection<? extends IValidationListener> cl = this.staticList();
		if (cl != null) {
			lst.addAll(cl);
		}

		// The completion is checked unless its validation mode is non.
		if (this.completion != null && (this.completion.getValidation() != Completion.Valid.non)) {
			lst.add(new CompletionValidationListener(this.getLabeltxt(), this.completion));
		}
		return lst;
	}


	/**
	 * Looks up IFonctionDefinition in the ServiceManager and appends every validation it builds
	 * for this label, casting each to IValidationListener. If no service is registered, lst comes
	 * back unchanged. If an exception is thrown, it is swallowed, and lst keeps whatever was added
	 * before it.
	 */
	protected ArrayList<IValidationListener> getFonctionListeners(final ArrayList<IValidationListener> lst) {
		try {
			final IFonctionDefinition iFonctionDefinition = (IFonctionDefinition) ServiceManager.getInstance().get(IFonctionDefinition.class);
			if (iFonctionDefinition != null) {
				for (final IValidation ivl : iFonctionDefinition.buildValidations(this)) {
					lst.add((IValidationListener) ivl);
				}
				return lst;
			}
		} catch (final Exception e) {
		}
		return lst;
	}

	@Override
	public final String getLabeltxt() {
		return this.labeltxt;
	}

	/**
	 * Builds a new unmodifiable map on each call. Cloneable formatters are cloned so callers get
	 * their own copy, while other formatters are shared. If clone fails, the original is put
	 * instead.
	 */
	public final Map<String, Formater> getMapStringFormater() {
		final HashMap<String, Formater> map = new HashMap<>();
		for (final Map.Entry<String, Formater> e : this.mapSF.entrySet()) {
			Formater formater = e.getValue();
			if (formater instanceof Cloneable) {
				try {
					formater = formater.clone();
				} catch (final CloneNotSupportedException e1) {
					e1.printStackTrace();
				}
			}
			map.put(e.getKey(), formater);
		}

		return Collections.unmodifiableMap(map);
	}

	public NumberElement getNumberFormat() {
		return this.numberFormat;
	}

	public final int getSizeMax() {
		return this.sizemax;
	}

	public final int getSizeMin() {
		return this.sizemin;
	}

	public final String getStaticTable() {
		return this.staticTable;
	}

	public final IUid getSyncTo() {
		return this.syncTo;
	}

	public final IUid getSyncToRevert() {
		return this.syncTorevert;
	}

	@Override
	public final String getTooltips() {
		return this.tooltips;
	}

	@Override
	public abstract Enum<?> getType();

	@Override
	public final String getUid() {
		return this.uid;
	}

	/**
	 * For example, setSize(10) gives ValidationSize(10, 10, empty), while no size setting gives
	 * null.
	 */
	public final ValidationSize getValidationSize() {

		if (this.sizemax == 0 && this.sizemin == 0) {
			return null;
		}
		return new ValidationSize(this.sizemin, this.sizemax, this.empty);
	}

	@Override
	public abstract boolean isDate();

	/**
	 * Defaults to isDate; subclasses may narrow it so that some date kinds skip ValidationDate.
	 */
	protected boolean isDateStrict() {
		return this.isDate();
	}

	@Override
	public boolean isDerive() {
		return false;
	}

	@Override
	public final boolean isEmpty() {
		return this.empty;
	}

	@Override
	public abstract boolean isPeriode();

	@Override
	public final boolean isReadOnly() {
		return this.readOnly;
	}

	@Override
	public boolean isSystem() {
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final T setActivation(IActivation activation2) {
		this.activation = activation2;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setCompletion(Completion completion) {
		this.completion = completion;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setDefaultValueID(IUid defaultValueID) {
		this.defaultValueID = defaultValueID;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setEmpty(boolean empty) {
		this.empty = empty;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setFiltering(Class<? extends IFiltering> filtering2) {
		this.filtering = filtering2;
		return (T) this;
	}

	public boolean getFlagToAlpha() {
		return this.flagToAlpha;
	}

	@SuppressWarnings("unchecked")
	public final T setFlagToAlpha(boolean flagToAlpha) {
		this.flagToAlpha = flagToAlpha;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setFlagToAlpha(boolean flagToAlpha, boolean nospace) {
		this.flagToAlpha = flagToAlpha;
		this.nospace = nospace;
		return (T) this;
	}

	boolean nospace = false;

	public final boolean getNospace() {
		return this.nospace;
	}

	@SuppressWarnings("unchecked")
	public final T setFormatLigne(IFormat fl) {
		this.formatLigne = fl;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setFormatterID(String formatterID2) {
		this.formatterID = formatterID2;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setNumberFormat(NumberElement numberFormatIn) {
		this.numberFormat = numberFormatIn;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setSize(int size) {
		this.sizemin = size;
		this.sizemax = size;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setSize(int sizemin, int sizemax) {

		this.sizemin = sizemin;
		this.sizemax = sizemax;

		// A zero minimum allows an empty value, and a nonzero minimum leaves empty as it was.
		if (sizemin == 0) {
			this.setEmpty(true);
		}

		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setStaticTable(String staticTable) {

		this.staticTable = staticTable;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public final T setTableModifiable(String staticTable, ICommonCSV.CSV_ARG_TYPE arg) {

		// Appends the modifiable marker to the table name, so table T with an arg printing as A
		// stores "T^modifiable=A".
		this.staticTable = staticTable + "^" + "modifiable=" + arg.toString();
		return (T) this;
	}

	/**
	 * Hook for subclasses; null means no extra validators are added.
	 */
	protected Collection<? extends IValidationListener> staticList() {
		return null;
	}

	@SuppressWarnings("unchecked")
	public final T syncTo(IUid syncto2) {
		this.syncTo = syncto2;
		// Only AbstractLabel targets get the back-reference, and retargeting does not clear the
		// previous target's syncTorevert.
		if (syncto2 instanceof AbstractLabel) {
			((AbstractLabel<?>) syncto2).syncTorevert = this;
		}
		return (T) this;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("UID [").append(this.uid).append("]").toString();
	}

	@Override
	public boolean ignoreFacultatif() {
		return ignoreFacultatif;
	}

	private boolean ignoreFacultatif;

	public void setIgnoreFacultatif(boolean ignore) {
		this.ignoreFacultatif = ignore;
	}

}
