/*
 * Concrete label for a form widget, pairing a widget Type and Style with a width, optional choice
 * values and pattern elements. The Type decides date and period handling, whether an empty value
 * is allowed by default, and which extra validators staticList adds to the base
 * getIValidationListener. createValue builds the document value, choosing the label-validating
 * variant when the FSE message flag is on. The width getters combine the base width, an offset and
 * a resize flag, and statusLibelle is a bit set of the STATUS_ constants.
 */
package melmevan.util.uid;

import melmevan.document.IDocument;
import melmevan.listener.IValidationListener;
import melmevan.listener.InterneValidationPeriode;
import melmevan.listener.element.PatternElement;
import melmevan.util.param.IEnumValue;
import melmevan.util.uid.value.DocumentValueIUD;
import melmevan.util.uid.value.DocumentValueValidLabelIUD;
import melmevan.validation.ValidationSize;

import java.util.ArrayList;
import java.util.Collection;

public class WidgetArgument extends AbstractLabel<WidgetArgument> {

	public static enum Type {

		CheckGroup,
		CheckLabel,
		Combo,
		Date,
		Periode,
		Radio,
		Text,
		TextPassword,

		DateText,

		DateTextNaiss,

		button,

		Label;

		/**
		 * Date, DateText and DateTextNaiss count as dates.
		 */
		public boolean isDate() {
			if (this == Date || this == DateText || this == DateTextNaiss) {
				return true;
			}
			return false;
		}

		public boolean isPeriode() {
			if (this == Periode) {
				return true;
			}
			return false;
		}

		/**
		 * Unlike isDate, this excludes DateTextNaiss, so that type gets no ValidationDate from the
		 * base class.
		 */
		protected boolean isDateStrict() {
			if (this == Date || this == DateText) {
				return true;
			}
			return false;
		}
	};

	public static enum Style {

		NONE,
		BORDER,
		PUSH,
		TOGGLE,
		RIGHT
	};

	/**
	 * Bit flags combined by addStatusLibelle with OR, so adding both gives 3 and both tests report
	 * true.
	 */
	public static int STATUS_LIBELLE = 1;
	public static int STATUS_LIBELLE_REPLACE = 2;

	private final Type type;
	private final int width;

	private int widthWidget = 0;

	private final Style style;
	private int widthOffset = 0;
	private WidgetArgumentValue[] widgetArgumentValue = null;

	private PatternElement[] patternElements = null;

	boolean newCommand = false;

	boolean showFseMessage = false;

	int statusLibelle;

	boolean resizeWidth = false;

	public WidgetArgument(Style style, String labeltxt, int width, String uid, Type typein) {
		super(labeltxt != null ? labeltxt : "", uid);
		this.style = style;
		this.width = width;
		this.type = typein;

		// Text, Combo, Date and Radio start with empty false; other types keep the base default of
		// true, and setSize with a zero minimum can reset it.
		if (typein == Type.Text || typein == Type.Combo || typein == Type.Date || this.type == Type.Radio) {
			this.empty = false;
		}
	}

	public WidgetArgument(Style style, String labeltxt, String uid, Type typein) {
		// The constructors without a width default it to 80.
		this(style, labeltxt, 80, uid, typein);
	}

	public WidgetArgument(String labeltxt, int width, String uid, Type typein) {
		this(Style.NONE, labeltxt, width, uid, typein);
	}

	public WidgetArgument(String labeltxt, String uid, Type typein) {
		this(Style.NONE, labeltxt, 80, uid, typein);
	}

	public final WidgetArgument setTooltips(String tooltips) {
		this.tooltips = tooltips;
		return this;
	}

	public final WidgetArgument setWidgetArgumentValue(IEnumValue... enValue) {
		this.widgetArgumentValue = WidgetArgumentValue.create(enValue);
		return this;
	}

	public final WidgetArgument setWidgetArgumentValue(WidgetArgumentValue... widgetArgumentValue) {
		this.widgetArgumentValue = widgetArgumentValue;
		return this;

	}

	@Override
	public final Type getType() {
		return this.type;
	}

	public final Style getStyle() {
		return this.style;
	}

	public final WidgetArgumentValue[] getWidgetArgumentValue() {
		if (this.widgetArgumentValue == null) {
			return null;
		}
		// Returns a copy of the array so callers cannot replace its slots, though the elements are
		// shared.
		return this.widgetArgumentValue.clone();
	}

	public final int getWidth() {
		// The offset is added only when resizeWidth is off, so width 80 with offset 20 gives 100,
		// or 80 when resizing.
		return this.width + (this.resizeWidth ? 0 : this.widthOffset);
	}

	public final boolean isPassword() {
		if (this.type == Type.TextPassword) {
			return true;
		}
		return false;
	}

	public final WidgetArgument setPatternElements(PatternElement... par2) {
		// A null argument keeps the pattern elements already set.
		if (par2 != null) {
			this.patternElements = par2.clone();
		}
		return this;
	}

	@Override
	public final PatternElement[] getPatternElements() {
		if (this.patternElements == null) {
			return new PatternElement[0];
		}
		return this.patternElements.clone();
	}

	@Override
	public boolean isDate() {
		return this.type == null ? false : this.type.isDate();
	}

	@Override
	public boolean isPeriode() {
		return this.type == null ? false : this.type.isPeriode();
	}

	@Override
	protected boolean isDateStrict() {
		return this.type == null ? false : this.type.isDateStrict();
	}

	@Override
	public DocumentValueIUD createValue(IDocument doc) {
		final DocumentValueIUD iv = this.showFseMessage ? new DocumentValueValidLabelIUD(this, doc) : new DocumentValueIUD(this, doc);
		// Every new value starts as an empty string.
		iv.setCurrentValue("");
		return iv;
	}

	@Override
	protected Collection<? extends IValidationListener> staticList() {
		final Collection<IValidationListener> coll = new ArrayList<>();
		if (this.type == null) {
			return coll;
		}

		switch (this.type) {
		case CheckGroup:
			// Sized by the number of choice values, so three values give ValidationSize(3).
			coll.add(new ValidationSize(this.widgetArgumentValue.length));
			break;
		case CheckLabel:
			coll.add(new ValidationSize(1, 0));
			break;
		case Periode:
			coll.add(new InterneValidationPeriode());
			break;

		case Text:
		case TextPassword:
			// Text and password fields get a size check only when size bounds were set.
			final ValidationSize x = this.getValidationSize();
			if (x != null) {
				coll.add(x);
			}
			break;
		default:
			;
		}
		return coll;
	}

	@Override
	public boolean isColumn() {
		return false;
	}

	public int getWidthWidget() {
		return this.widthWidget;
	}

	public WidgetArgument setWidthWidget(int width) {
		this.widthWidget = width;
		return this;
	}

	public final boolean isNewCommand() {
		return this.newCommand;
	}

	public final WidgetArgument setNewCommand(boolean newCommand) {
		this.newCommand = newCommand;
		return this;
	}

	public final boolean isFSEMessage() {
		return this.showFseMessage;
	}

	public final WidgetArgument setFSEMessage(boolean showMessage) {
		this.showFseMessage = showMessage;
		return this;
	}

	public WidgetArgument addStatusLibelle(int status) {
		this.statusLibelle |= status;
		return this;
	}

	public boolean isStatusLibelleReplace() {
		if ((this.statusLibelle & WidgetArgument.STATUS_LIBELLE_REPLACE) > 0) {
			return true;
		}
		return false;
	}

	public boolean isStatusLibelle() {
		if ((this.statusLibelle & WidgetArgument.STATUS_LIBELLE) > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isSituation() {
		return false;
	}

	public WidgetArgument setWidthOffset(int offset, boolean resize) {
		// Sets the offset and the resize flag together; both affect getWidth and getMaxWidth.
		this.widthOffset = offset;
		this.resizeWidth = resize;
		return this;
	}

	@Deprecated
	public WidgetArgument setWidthOffset(int offset) {
		this.widthOffset = offset;
		return this;
	}

	@Deprecated
	public WidgetArgument setResizeWidth(boolean resize) {
		this.resizeWidth = resize;
		return this;
	}

	public int getMaxWidth() {
		// With resize on and no offset, the result is 150% of width in integer arithmetic, so 80
		// gives 120 and 81 gives 121. Otherwise it is width plus offset, so 80 with offset 20
		// gives 100.
		return this.resizeWidth && this.widthOffset == 0 ? 150 * this.width / 100 : this.width + this.widthOffset;
	}

	public boolean isResizeUnit() {
		// True only for Text widgets with resizeWidth on.
		if (this.resizeWidth && this.type == Type.Text) {
			return true;
		}
		return false;
	}

}
