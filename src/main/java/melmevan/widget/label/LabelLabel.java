/*
 * Shows a message in an SWT Link with wrapping text and a monospace font, coloured by its message
 * nature. The constructor can fix the width from a character limit. Link clicks go to an optional
 * CallBackLink. Text arrives through setCurrentValue, which also notifies the parent, or through
 * setDefaultValue, which looks up a default id in the document.
 */
package melmevan.widget.label;

import melmevan.core.Console;
import melmevan.enums.NatureMessage;
import melmevan.listener.Etat;
import melmevan.listener.element.IValue;
import melmevan.ui.callback.INotificationUI;
import melmevan.ui.dialog.DialogUtil;
import melmevan.ui.dialog.FontUtil;
import melmevan.ui.dialog.ResizeUtil;
import melmevan.ui.listener.CallBackLink;
import melmevan.ui.listener.TooltipsListener;
import melmevan.util.StringUtils;
import melmevan.util.uid.IUid;
import melmevan.util.uid.WidgetArgument;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;

public class LabelLabel extends WidgetLabel<Link> {

	public LabelLabel(Composite parent, WidgetArgument wa) {
		super(parent, wa);
		widget.setBackground(DialogUtil.getColor(DialogUtil.BLANC));
		natureMessage(NatureMessage.info);
		int limit = wigdetArgument.getSizeMax();
		if (limit > 0) {
			// fixed width sized to hold 'limit' average-width characters
			GC gc = new GC(widget);
			FontMetrics fm = gc.getFontMetrics();
			int charWidth = fm.getAverageCharWidth();
			// Example: an average character width of 7 and a limit of 20 give computeSize(141,
			// -1). The layout width is that result's x plus 5 pixels.
			int width = widget.computeSize(charWidth * limit + 1, -1).x;
			((FormData) widget.getLayoutData()).width = width + 5;
			((FormData) widget.getLayoutData()).right = null;
			gc.dispose();
		}
		int offsetH = ResizeUtil.getWidgetHeightOffset(label, 5, 8);
		((FormData) widget.getLayoutData()).top = new FormAttachment(0, offsetH);
	}

	@Override
	protected void initCompletion() {
	}

	@Override
	protected void addListener(INotificationUI<?> parent, Link widget) {
	}

	@Override
	public void activation() {
		super.activation();
	}

	@Override
	protected Link createWidget(WidgetLabel<Link> widgetLabel) {
		int border = 0;
		// A number format right-aligns the text, so numeric values line up on the right edge.
		if (wigdetArgument.getNumberFormat() != null) {
			border |= SWT.RIGHT;
		}
		Link text = new Link(this, SWT.WRAP  | border);
		text.setToolTipText("     ");
		text.setFont(FontUtil.getFontCourrier12());
		TooltipsListener.create(text, this);
		text.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clicks are ignored until a callback is set. e.text is the href, or the text, of
				// the anchor that was clicked.
				if (callBackLink != null) {
					callBackLink.callBackLink(e.text);
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
		return text;
	}

	/**
	 * Package-private and null by default, so a link click does nothing unless setCallBackLink has
	 * been called.
	 */
	CallBackLink callBackLink = null;

	public final CallBackLink getCallBackLink() {
		return callBackLink;
	}

	public final void setCallBackLink(CallBackLink callBackLink) {
		this.callBackLink = callBackLink;
	}

	public void setMessage(String message) {
		widget.setText(message);
	}

	public final Link getText() {
		return getWidget();
	}

	public void setLabelForeground(RGB rgb) {
		widget.setForeground(DialogUtil.getColor(rgb));
	}

	public void setLabelBackground(RGB rgb) {
		widget.setBackground(DialogUtil.getColor(rgb));
	}

	@Override
	public String getCurrentValue() {
		return widget.getText();
	}

	@Override
	public Etat isValid() {
		Etat etat = super.isValid();
		return etat;
	}

	@Override
	public void setCurrentValue(String value) {
		// A null value leaves the old text in place and sends no notification. An empty string
		// clears the text and still notifies the parent.
		if (value == null) {
			return;
		}
		widget.setText(value);
		if (iNotificationParent != null) {
			iNotificationParent.notifyUpdate(this);
		}
	}

	@Override
	public void setCurrentValue(String id, Object object) {
		// The "NATURE" id changes only the colour. It takes a NatureMessage or the name of a
		// constant. An unknown name is swallowed, so the colour stays the same. All other ids go
		// to the superclass.
		if ("NATURE".equals(id)) {
			NatureMessage nature = null;
			if (object instanceof NatureMessage) {
				nature = (NatureMessage) object;
			}
			if (object instanceof String) {
				try {
					nature = NatureMessage.valueOf(StringUtils.cast(object));
				} catch (Exception e) {
				}
			}
			if (nature != null) {
				natureMessage(nature);
			}
			return;
		}
		super.setCurrentValue(id, object);
	}

	@Override
	public void setDefaultValue() {
		IUid uid = wigdetArgument.getDefaultValueID();
		if (uid == null) {
			widget.setText("");
			return;
		}
		Console.printUI(uid);
		// Without a document the current text is kept, unlike the missing-id case above, which
		// blanks it.
		if (doc == null) {
			return;
		}
		IValue valueWidget = doc.getRootDeepWidget(uid);
		String value = null;
		if (valueWidget != null) {
			value = valueWidget.getCurrentValue();
		}
		// If no widget is found, or it has no value, a UID id builds its own value from the
		// document. If that also gives nothing, the text is blanked.
		if (value == null) {
			if (uid instanceof IUid.UID) {
				value = ((IUid.UID) uid).createValue(doc).getCurrentValue();
			}
		}
		if (value != null) {
			widget.setText(value);
		} else {
			widget.setText("");
		}
	}

	public void natureMessage(NatureMessage message) {
		// Only info (blue) and erreur (red) change the colour. Any other nature keeps the current
		// foreground.
		switch (message) {
		case info:
			widget.setForeground(DialogUtil.getColor(DialogUtil.BLEU));
			break;
		case erreur:
			widget.setForeground(DialogUtil.getColor(DialogUtil.ROUGE));
			break;
		default:
			break;
		}
	}
}
