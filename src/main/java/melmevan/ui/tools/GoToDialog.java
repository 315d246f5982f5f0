/*
 * Modal dialog that asks for a section and a position inside it. The combo lists the names of the
 * given sections in list order. On OK the chosen index and the typed number are stored, so a
 * caller can read them after open() returns.
 */
package melmevan.ui.tools;

import melmevan.core.Console;
import melmevan.document.IDocument;
import melmevan.tools.parser.Parser;
import melmevan.util.StringUtils;
import melmevan.util.uid.AbstractLabel;
import melmevan.util.uid.WidgetArgument;
import melmevan.widget.DialogNotification;
import melmevan.widget.label.ComboLabel;
import melmevan.widget.label.TextLabel;
import melmevan.widget.label.WidgetFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class GoToDialog extends DialogNotification<IDocument> {
	/**
	 * The position field takes numbers formatted through NumberElement(8) and may be left empty.
	 */
	public static final WidgetArgument WA_POSITION = new WidgetArgument("Position", 120, "position", WidgetArgument.Type.Text).
			setNumberFormat(new AbstractLabel.NumberElement(8)).setEmpty(true);
	public static final WidgetArgument WA_SECTION = new WidgetArgument("Section", 120, "sectino", WidgetArgument.Type.Combo);
	
	private TextLabel text;
	private ComboLabel section;
	
	/**
	 * Both stay 0 until OK is pressed, so after a cancel getSection returns the first section and
	 * getPosition returns 0.
	 */
	private int sectioncode = 0;
	private int code = 0;
	
	List<Parser.Section> lstSection = null;

	public GoToDialog(Shell parent,List<Parser.Section> lstSection) {
		super(parent,  SWT.TITLE | SWT.RESIZE | SWT.CLOSE | SWT.MIN | SWT.APPLICATION_MODAL);
		setText("Aller à");
		
		this.lstSection = lstSection;
	}
	
	/**
	 * Manual test entry point that shows the dialog with two sample sections and prints the value
	 * returned by open().
	 */
	public static void main(String[] args) {
		Shell shell = new Shell();
		List<Parser.Section> lst  = new ArrayList<Parser.Section>();
		lst.add(new Parser.Section("test", 1, 10));
		lst.add(new Parser.Section("test2", 1, 10));
		GoToDialog ld = new GoToDialog(shell,lst);
		int r = ld.open();
		Console.printTest(Integer.toString(r));
		shell.dispose();
	}

	@Override
	protected void createContents(Composite parents) {	
		shell.setSize(400, 175);
		parents.setLayout(new FormLayout());
		
		section = (ComboLabel) WidgetFactory.createIWidget(parents, WA_SECTION);
		// Item order follows list order, which lets okPressed use the combo's selection index
		// directly on lstSection; duplicate names stay separate entries.
		for (Parser.Section sc : lstSection) {
			String s = sc.getName();
			section.addItem(s, s);
		}
		// Preselects the first entry; with an empty list nothing is selected.
		section.getCombo().select(0);
		section.setLayoutData(3);
			
		text = (TextLabel) WidgetFactory.createIWidget(parents, WA_POSITION);
		text.setLayoutData(section,3);
		((FormData)text.getLayoutData()).right=null;
		text.getText().pack();
				
		parents.pack();
	}
	
	
	@Override
	protected void createButtonsBar(Composite p) {
		createButtonOk(p);
		createButtonAnnuler(p);
		layoutButton();
	}
	
	
	public final int getPosition() {
		return code;
	}
	
	/**
	 * Throws IndexOutOfBoundsException if the list is empty or the combo had no selection, which
	 * gives index -1.
	 */
	public final Parser.Section getSection() {
		return lstSection.get(sectioncode);
	}
	
	
	/* (non-Javadoc)
	 * @see melmevan.widget.DialogNotification#okPressed()
	 */
	@Override
	public void okPressed() {
		// Values are copied from the widgets into fields before the base okPressed runs, so the
		// getters never touch the widgets.
		if (text != null)
			this.code = StringUtils.parseInteger(text.getText().getText());
		if (this.section != null) {
			this.sectioncode = this.section.getCombo().getSelectionIndex();
		}
		super.okPressed();
	}
}
