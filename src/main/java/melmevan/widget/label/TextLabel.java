/*
 * Builds a single-line text field for a WidgetArgument; the base constructor calls createWidget,
 * which picks border, alignment and password style, then, with a number format, caps the length
 * and adds a verify listener that rejects any inserted text with a character other than a digit
 * or, when decimals are allowed, a comma or dot. Values are read and written as the raw text.
 */
package melmevan.widget.label;

import melmevan.util.uid.AbstractLabel;
import melmevan.util.uid.WidgetArgument;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Champ texte. Avec un format numerique, la saisie est limitee aux chiffres (et a un separateur
 * decimal s'il y a des decimales), alignee a droite, de longueur entier + decimales.
 */
public class TextLabel extends WidgetLabel<Text> {

	public TextLabel(Composite parent, WidgetArgument wa) {
		super(parent, wa);
	}

	@Override
	protected Text createWidget(WidgetLabel<Text> widgetLabel) {
		WidgetArgument wa = widgetLabel.wigdetArgument;
		int style = SWT.BORDER | SWT.SINGLE;
		final AbstractLabel.NumberElement nf = wa.getNumberFormat();
		if (nf != null)
			style |= SWT.RIGHT;
		if (wa.isPassword())
			style |= SWT.PASSWORD;
		Text text = new Text(widgetLabel, style);
		if (wa.isReadOnly())
			text.setEditable(false);
		if (nf != null) {
			// Integer digits plus, when there are decimals, one separator and the decimal digits:
			// 5 integer and 2 decimal digits give 5+1+2=8, with no decimals 5.
			text.setTextLimit(nf.getLentier() + (nf.getLdecimal() > 0 ? 1 + nf.getLdecimal() : 0));
			text.addVerifyListener(new VerifyListener() {
				@Override
				public void verifyText(VerifyEvent e) {
					// One bad character cancels the whole insertion, so a paste is kept or dropped
					// as a unit.
					for (char c : e.text.toCharArray()) {
						boolean decimal = (c == ',' || c == '.') && nf.getLdecimal() > 0;
						if (!Character.isDigit(c) && !decimal) {
							e.doit = false;
							return;
						}
					}
				}
			});
		} else if (wa.getSizeMax() > 0) {
			text.setTextLimit(wa.getSizeMax());
		}
		return text;
	}

	public Text getText() {
		return widget;
	}

	public void setEditable(boolean editable) {
		widget.setEditable(editable);
	}

	@Override
	public String getCurrentValue() {
		return widget.getText();
	}

	@Override
	public void setCurrentValue(String value) {
		// A null value leaves the current text as it is.
		if (value != null)
			widget.setText(value);
	}
}
