/*
 * Shows a list of formatable objects as rows of a single-selection SWT table in a dialog and
 * reports the index the user picked. Column names and rows are buffered in tablename and lstcouple
 * by setList or addItem before open, and createContents builds the optional header text field and
 * the table from those buffers. It then preselects a row matching oldselection. The static select
 * runs everything on the display thread through syncExec and passes the result back through a
 * shared Value holder. okPressed copies the table's selected index into selectionItem, which is
 * read afterwards through getSelectionItem.
 */
package melmevan.ui.dialog;

import melmevan.core.Console;
import melmevan.document.IDocument;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.table.util.FormatLigne;
import melmevan.table.util.IFormatable;
import melmevan.ui.listener.validation.ValidationTable;
import melmevan.util.IFormat;
import melmevan.util.couple.Couple;
import melmevan.util.uid.WidgetArgument;
import melmevan.widget.DialogNotification;
import melmevan.widget.data.Data;
import melmevan.widget.label.TableWidget;
import melmevan.widget.label.TableWidget.IMenuOpenT;
import melmevan.widget.label.TextLabel;
import melmevan.widget.label.WidgetFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

public class SelectionListDialog extends DialogNotification<IDocument> {

	public static final String SELECTION_SITUATION_PS = "Sélection Situation PS"; //$NON-NLS-1$
	public static final String SELECTION_BENEFICIARE = "Sélection Bénéficiare"; //$NON-NLS-1$
	public static final int DLG_OFFSET_W = 200;
	public static final int DLG_OFFSET_H = 75;

	/**
	 * Opens the dialog with no rows on a fresh shell and prints the value open returns.
	 */
	public static void main(String[] args) {
		Shell shell = new Shell();
		SelectionListDialog ld = new SelectionListDialog(shell, SELECTION_SITUATION_PS);
		int r = ld.open();
		Console.printTest(Integer.toString(r));
		shell.dispose();
	}

	/**
	 * Mutable holder that lets the anonymous Runnable in select write results back. v holds the
	 * chosen index; d is 1 after a selection and -1 otherwise.
	 */
	public static class Value {

		int v, d;

		public int getD() {
			return d;
		}
	}

	/**
	 * syncExec blocks until run finishes, so v is filled before it is returned. An exception
	 * during setup or open sets both fields to -1, and the temporary parent shell is disposed in
	 * every case.
	 */
	public static int select(final String name, final List<? extends IFormatable> l, final IFormatable header,
			final FormatLigne fheader, final FormatLigne[] fligne, final IMenuOpenT preview) {
		final Value v = new Value();
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				final Shell parent = new Shell();
				try {
					final SelectionListDialog selection = new SelectionListDialog(parent, name);
					internalSelect(v, l, name, header, fheader, fligne, preview, selection);
				} catch (Exception e) {
					v.v = -1;
					v.d = -1;
					e.printStackTrace();
				} finally {
					parent.dispose();
				}
			}
		});
		return v.v;
	}

	/**
	 * Header, rows and menu callback must be set before open, because createContents reads them
	 * while building. Always returns 0; the outcome is only in v. Example: open returns 1 with the
	 * third row selected, giving v.v = 2 and v.d = 1; any other open result gives -1 and -1.
	 */
	public static int internalSelect(Value v, final List<? extends IFormatable> l, final String name,
			final IFormatable header, final FormatLigne fheader, final FormatLigne[] fligne, final IMenuOpenT preview,
			final SelectionListDialog selection) {
		selection.setHeader(header, fheader);
		selection.setList(l, fligne);
		selection.setCallBack(preview);
		if (selection.open() == 1) {
			v.v = selection.getSelectionItem();
			v.d = 1;
			return 0;
		} else {
			v.v = -1;
			v.d = -1;
			return 0;
		}
	}

	private IMenuOpenT callback = null;

	public void setCallBack(IMenuOpenT preview) {
		this.callback = preview;
	}

	private TextLabel name;

	public SelectionListDialog(String titre) {
		this(new Shell(), titre, 65776);
	}

	public SelectionListDialog(String titre, int style) {
		this(new Shell(), titre, style);
	}

	public SelectionListDialog(Shell parent, String titre) {
		this(parent, titre, 65776);
	}

	public SelectionListDialog(Shell parent, String titre, int style) {
		super(parent, style);
		setText(titre);
	}

	private String labelstr1 = null;
	private String labelstr2 = null;

	private String tips;
	private TableWidget list;
	/**
	 * Starts empty, so a table is still built, without column names, when no setList or
	 * setTableName call was made.
	 */
	private String[] tablename = new String[0];
	private Button btnDesel;
	boolean nonModifiable = false;

	/**
	 * Keeps the source objects in row order so createContents can match oldselection by index.
	 * Only the Iterable overload of setList fills it.
	 */
	private ArrayList<IFormatable> lstFormat = new ArrayList<IFormatable>();

	protected Menu menu;

	public final String getTips() {
		return tips;
	}

	/**
	 * Clears lstFormat but not lstcouple, so calling it twice appends the rows again. Each row
	 * holds one formatted cell per format, with the tooltip from toDataString(1, true).
	 */
	public void setList(List<? extends IFormatable> l, Iterable<IFormat> fligne) {

		ArrayList<String> tmp = new ArrayList<String>();
		for (IFormat fd : fligne) {
			tmp.add(fd.getName());
		}
		setTableName(tmp.toArray(new String[tmp.size()]));

		lstFormat.clear();
		for (int i = 0; i < l.size(); i++) {
			IFormatable g = l.get(i);

			lstFormat.add(g);

			ArrayList<String> tmp1 = new ArrayList<String>();
			for (IFormat fd : fligne) {

				tmp1.add(fd.format(g));
			}
			String tooltips = ""; //$NON-NLS-1$
			tooltips = g.toDataString(1, true);

			addItem(tmp1.toArray(new String[tmp1.size()]), tooltips);
		}

	}

	public void setListNonModifiable(List<? extends IFormatable> l, Iterable<IFormat> fligne) {
		this.nonModifiable = true;
		setList(l, fligne);
	}

	/**
	 * Does not touch lstFormat, so rows added through this overload take no part in matching
	 * oldselection.
	 */
	public void setList(List<? extends IFormatable> l, IFormat... fligne) {

		ArrayList<String> tmp = new ArrayList<String>();
		for (IFormat fd : fligne) {
			tmp.add(fd.getName());
		}
		setTableName(tmp.toArray(new String[tmp.size()]));

		for (int i = 0; i < l.size(); i++) {
			IFormatable g = l.get(i);

			ArrayList<String> tmp1 = new ArrayList<String>();
			for (IFormat fd : fligne) {

				tmp1.add(fd.format(g));
			}
			String tooltips = ""; //$NON-NLS-1$
			tooltips = g.toDataString(1, true);

			addItem(tmp1.toArray(new String[tmp1.size()]), tooltips);
		}

	}

	/**
	 * With a null header, no label and no tips are set, so no text field is created; fheader is
	 * only read when header is non-null.
	 */
	public void setHeader(IFormatable header, FormatLigne fheader) {
		if (header != null) {
			String identite = fheader.format(header);
			setTips(header.toDataString(1, true));
			setLabel(fheader.getName(), identite);
		}
	}

	public final void setTips(String tips) {
		this.tips = tips;
	}

	public void setLabel(final String label, final String identite) {
		this.labelstr1 = label;
		this.labelstr2 = identite;
	}

	/**
	 * The table fills the area with 3-pixel margins, placed below the name field when one exists,
	 * otherwise at the top.
	 */
	public void layoutList(FormData fd_composite) {
		fd_composite.right = new FormAttachment(100, -3);
		fd_composite.left = new FormAttachment(0, 3);
		if (name != null)
			fd_composite.top = new FormAttachment(name, 3);
		else
			fd_composite.top = new FormAttachment(0, 3);
		fd_composite.bottom = new FormAttachment(100, -3);
	}

	@Override
	public void resizeDlg() {
		resizeBounds(450, 275, 200, 75);
	}

	@Deprecated
	public void updateSize() {
		shell.setSize(450, 275);
	}

	@Override
	protected void createContents(Composite parents) {
		parents.setLayout(new FormLayout());

		// The text field exists only after setLabel or setHeader. It is created before the table
		// because layoutList anchors the table's top to it.
		if (labelstr1 != null || labelstr2 != null) {
			WidgetArgument wa = new WidgetArgument(labelstr1, 0, "", WidgetArgument.Type.Text); //$NON-NLS-1$
			name = (TextLabel) WidgetFactory.createIWidget(parents, wa);
			name.setEditable(false);
			name.getText().setForeground(DialogUtil.getColor(DialogUtil.NOIR));

			if (labelstr2 != null)
				name.getText().setText(labelstr2);

			name.setLayoutData(3);
			Data.setData(name.getText(), Data.TOOLTIPS, tips);
		}
		int flags = SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION;
		if (this.isCheck())
			flags = flags | SWT.CHECK;
		list = new TableWidget(parents, flags, tablename, "table"); //$NON-NLS-1$
		list.setHeaderVisible(true);
		list.setLinesVisible(true);
		list.addValidationListener(new ValidationTable(list));

		FormData fd_composite = new FormData();
		layoutList(fd_composite);
		list.setLayoutData(fd_composite);

		// Buffered rows reach the table only here, so addItem calls made after open do not show;
		// update handles later changes.
		for (Couple<String[], String> c : lstcouple) {
			list.addItem(c.getSource(), c.getValue(), nonModifiable);
		}
		// Clears any selection, then preselects the row when it is the only one.
		list.select(-1);
		if (list.getItemCount() == 1) {
			list.select(0);
		}

		for (TableColumn tc : list.getColumns()) {
			tc.pack();
		}

		list.pack();

		createZoneMessage(parents, list);

		parents.pack();

		// A row whose source object is Table.equals to oldselection replaces the selection made
		// above; with no match, that selection stays.
		if (oldselection != null) {
			int index = -1;
			for (int i = 0; i < lstFormat.size(); i++) {
				IFormatable formatable = lstFormat.get(i);
				if (formatable instanceof ILigne) {
					if (Table.equals(oldselection, (ILigne<?>) formatable)) {
						index = i;
						break;
					}
				}
			}

			if (index != -1)
				list.select(index);

		}
		// The callback receives a new popup menu already attached to the table, to fill as it
		// needs.
		if (callback != null) {
			menu = new Menu(list);
			list.setMenu(menu);
			callback.menuOpen(menu, list);
		}

	}

	/**
	 * Empty hook for subclasses, called after the table is packed and before the composite is
	 * packed.
	 */
	public void createZoneMessage(Composite parents, Control c) {

	}

	@Override
	protected void createButtonsBar(Composite p) {

		if (isCheck())
			createButtonSuppr(p);
		createButtonOk(p);
		createButtonAnnuler(p);

		createButtonDeselection(p);

		layoutButton();
	}

	/**
	 * Closes with code 3, which differs from the 1 that internalSelect treats as a confirmed
	 * selection.
	 */
	protected void createButtonDeselection(Composite p) {
		if (oldselection == null)
			return;

		btnDesel = createButton(p, "Désélectionner"); //$NON-NLS-1$
		btnDesel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close(3);
			}
		});

	}

	/**
	 * Parallel arrays; each item becomes a one-column row with its matching tooltip, and differing
	 * lengths are rejected before any row is added.
	 */
	public void setItems(String[] items, String[] tooltips) {
		if (items.length != tooltips.length) {
			throw new IllegalArgumentException("Taille differente"); //$NON-NLS-1$
		}

		for (int i = 0; i < items.length; i++) {
			this.addItem(items[i], tooltips[i]);
		}
	}

	/**
	 * Each entry pairs a row's cell texts with its tooltip, held until the table exists.
	 */
	ArrayList<Couple<String[], String>> lstcouple = new ArrayList<Couple<String[], String>>();

	public void addItem(String selections, String tooltips) {
		lstcouple.add(new Couple<String[], String>(new String[] { selections }, tooltips));
	}

	public void addItem(String[] selections, String tooltips) {
		lstcouple.add(new Couple<String[], String>(selections, tooltips));
	}

	/**
	 * Stays -1 unless OK is pressed while a row is selected.
	 */
	int selectionItem = -1;
	private ILigne<?> oldselection = null;
	protected Button butsuppr;

	public final int getSelectionItem() {
		return selectionItem;
	}

	/**
	 * The table is SWT.SINGLE, so the first index is the only one.
	 */
	@Override
	public void okPressed() {
		if (list.getSelectionCount() > 0) {
			selectionItem = list.getSelectionIndices()[0];
		}
		super.okPressed();
	}

	public void setTableName(String[] names) {
		this.tablename = names.clone();

	}

	public void setOldSelection(ILigne<?> oldselection) {
		this.oldselection = oldselection;
	}

	public TableWidget getTableW() {
		return list;
	}

	/**
	 * Needs the table from createContents. It empties the table and lstcouple, rebuilds the rows
	 * through the varargs setList, adds them, then repacks the columns and revalidates through the
	 * description. lstFormat is left as it was.
	 */
	public void update(List<? extends IFormatable> newlst, IFormat... lformat) {
		list.removeAll();
		lstcouple.clear();

		setList(newlst, lformat);

		for (Couple<String[], String> c : lstcouple) {
			list.addItem(c.getSource(), c.getValue());
		}
		list.setItemCount(newlst.size());
		for (TableColumn tc : list.getColumns()) {
			tc.pack();
		}

		getDescription().validAndNotify();

	}

	/**
	 * Subclasses return true to get checkbox rows and the Supprimer button.
	 */
	public boolean isCheck() {
		return false;
	}

	protected Button createButtonSuppr(Composite p) {
		butsuppr = createButton(p, "Supprimer"); //$NON-NLS-1$
		return butsuppr;
	}

}
