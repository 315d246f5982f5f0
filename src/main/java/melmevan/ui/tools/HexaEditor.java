/*
 * Shows a binary file in an SWT window as a table, with a position column, 16 byte columns and a
 * text column, and colours cells from the results of three parsers. main builds the object and
 * calls open, which lays out the widgets and menus and runs the event loop. openFile fills
 * byteArray, rebuilds rows through initTable, then runs the parsers and calls updateColor, which
 * also sets parserCurrent. Cursor moves, the go-to dialog and mode switches read that shared state
 * (byteArray, parserCurrent, hexa, location). The menus must exist before modeHexa or updateColor
 * run, because both set menu selections.
 */
package melmevan.ui.tools;

import melmevan.core.Console;
import melmevan.filemanager.log.LogManager;
import melmevan.tools.parser.Parser;
import melmevan.tools.parser.ParserB2;
import melmevan.tools.parser.ParserNO;
import melmevan.tools.parser.ParserSSV;
import melmevan.util.ByteArray;
import melmevan.util.ByteUtils;
import melmevan.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ControlEditor;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class HexaEditor {

	/**
	 * 16 is the number of bytes per row, 17 is the table index of the text column, and 18 is the
	 * total column count (position at 0, bytes at 1 to 16, text at 17).
	 */
	public static final int _16 = 16;
	public static final int _18 = 18;
	public static final int _17 = 17;

	/**
	 * texte shows each byte as a raw character, mix shows printable codes as characters and others
	 * as "$" plus the ByteUtils.convertToASTM form, and hexa shows only that form.
	 */
	public static enum Mode {
		hexa, mix, texte;
	}

	public final int get18() {
		return _18;
	}

	public final int get17() {
		return _17;
	}

	public final int get16() {
		return _16;
	}

	/**
	 * mod16 and div16 turn a byte offset into a row and a byte column, e.g. offset 37 gives row 2,
	 * column 5, shown in table column 6.
	 */
	public final int mod16(int i) {
		return i % _16;
	}

	public final int div16(int i) {
		return i / _16;
	}

	public final int mul16(int i) {
		return i * _16;
	}

	/**
	 * Display and Shell are created with the object, so open, which runs the event loop, must be
	 * called on the same thread as the constructor.
	 */
	Display display = new Display();
	Shell shell = new Shell(display);
	Table table;
	File file;
	private String lastOpenDirectory;
	public final static String APP_NAME = "Hexa Editor";

	private TableColumn index;
	private TableColumn[] col;
	private TableColumn txt;
	private ByteArray byteArray;

	private Parser parserSSV;
	private Parser parserB2;
	private Parser parserNO;
	private Parser parserCurrent;

	public static void main(String[] args) {
		LogManager.getInstance(false, false);
		HexaEditor hexa = new HexaEditor();
		String filename = args.length > 0 ? args[0] : null;
		hexa.open(filename);
	}

	/**
	 * Colours are built on this display and shared with every parser created in openFile.
	 */
	ColorList colorList = null;

	public HexaEditor() {
		colorList = new ColorList(display);
	}

	public void open(String filename) {

		shell.setText(APP_NAME);

		shell.setLayout(new FormLayout());
		table = new Table(shell, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);

		// The label is created before the table's layout data is set, because the table's bottom
		// edge is attached to it.
		label = new Label(shell, SWT.NULL);

		FormData fd = new FormData();
		fd.top = new FormAttachment(0, 5);
		fd.left = new FormAttachment(0, 5);
		fd.right = new FormAttachment(100, -5);
		fd.bottom = new FormAttachment(label, -5);
		table.setLayoutData(fd);

		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Fonts are created once: font for normal cells and font0, in bold, for the B2 section
		// marks set in updateColor.
		if (font == null) {
			font = new Font(shell.getDisplay(), "Courier New", 8, SWT.NORMAL);
		}
		if (font0 == null) {
			font0 = new Font(shell.getDisplay(), "Courier New", 9, SWT.BOLD);
		}

		table.setFont(font);

		FormData labelData = new FormData();
		labelData.left = new FormAttachment(0, 5);
		labelData.right = new FormAttachment(100, -5);
		labelData.bottom = new FormAttachment(100, -5);
		labelData.height = 25;
		label.setLayoutData(labelData);

		createCursor();

		createIndexColumn();
		createHexaColumn();
		createTxtColumn();

		Menu menuBar = new Menu(shell, SWT.BAR);
		{
			createFileMenu(menuBar);
			createFileEdit(menuBar);
		}
		shell.setMenuBar(menuBar);
		shell.setSize(800, 300);
		// Runs after the menus exist, since it sets their selection; with no file loaded it
		// returns right after that.
		modeHexa(Mode.mix);
		shell.open();

		// The file is loaded after the shell is shown, so a failed read can show its error box
		// over a visible window.
		if (!StringUtils.isEmpty(filename)) {
			openFile(filename);
		}
		// Loops until the shell is disposed, for example by the Quit item, then frees the display.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	private ControlEditor editor;
	private Label label;
	private Font font;
	private MenuItem menu_noColor;
	private MenuItem menu_groupColor;
	private MenuItem menu_b2Color;
	private MenuItem menu_goto;
	private TableCursor cursor;
	private MenuItem menu_modeTXT;
	private MenuItem menu_modeHexa;
	private Font font0;

	public void createCursor() {

		cursor = new TableCursor(table, SWT.NONE);
		editor = new ControlEditor(cursor);
		editor.grabHorizontal = true;
		editor.grabVertical = true;

		// Both plain selection and default selection (Enter) refresh the byte location, the status
		// label and the read-only overlay.
		cursor.addSelectionListener(new SelectionAdapter() {
			// when the cursor moves over a cell, select the corresponding row in
			// the table
			public void widgetSelected(SelectionEvent event) {
				cursorLocation(cursor);
				updateCursor(editor);
			}

			public void widgetDefaultSelected(SelectionEvent event) {
				cursorLocation(cursor);
				updateCursor(editor);
			}
		});
	}

	public void createHexaColumn() {
		col = new TableColumn[_16];
		for (int i = 0; i < _16; i++) {
			col[i] = new TableColumn(table, SWT.NONE);
			col[i].setWidth(35);
			col[i].setResizable(false);
			col[i].setMoveable(false);
			col[i].setText(Integer.toHexString(i));
		}
	}

	public void createTxtColumn() {
		txt = new TableColumn(table, SWT.NONE);
		txt.setWidth(180);
		txt.setText("Txt");
	}

	public void createIndexColumn() {
		index = new TableColumn(table, SWT.NONE);
		index.setWidth(130);
		index.setText("Position");
		index.setResizable(true);
		index.setMoveable(false);
	}

	/**
	 * Will create a menuItem EDIT
	 */
	private void createFileEdit(Menu menuBar) {

		MenuItem fileMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		fileMenuItem.setText("&Edition");

		Menu fileMenu = new Menu(shell, SWT.DROP_DOWN);

		menu_noColor = new MenuItem(fileMenu, SWT.RADIO);
		menu_noColor.setText("&Aucune Couleur");
		menu_noColor.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				updateColor(0);
			}
		});

		menu_groupColor = new MenuItem(fileMenu, SWT.RADIO);
		menu_groupColor.setText("&Groupe");
		menu_groupColor.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				updateColor(1);
			}
		});

		menu_b2Color = new MenuItem(fileMenu, SWT.RADIO);
		menu_b2Color.setText("&B2");
		menu_b2Color.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				updateColor(2);
			}
		});

		createMenuItemSeparator(fileMenu);

		menu_goto = new MenuItem(fileMenu, SWT.PUSH);
		menu_goto.setText("&Aller à ...");

		menu_goto.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				allerA();
			}
		});

		createMenuItemSeparator(fileMenu);

		menu_modeTXT = new MenuItem(fileMenu, SWT.RADIO);
		menu_modeTXT.setText("Mode &Text");
		menu_modeTXT.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				modeHexa(Mode.texte);
			}
		});

		menu_modeMixte = new MenuItem(fileMenu, SWT.RADIO);
		menu_modeMixte.setText("Mode &Mixte");
		menu_modeMixte.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				modeHexa(Mode.mix);
			}
		});

		menu_modeHexa = new MenuItem(fileMenu, SWT.RADIO);
		menu_modeHexa.setText("Mode &Hexa");
		menu_modeHexa.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				modeHexa(Mode.hexa);
			}
		});

		fileMenuItem.setMenu(fileMenu);

	}

	/**
	 * Stores the mode used by formatByte, then rewrites only the 16 byte columns of existing rows.
	 * For example byte 20 goes to row 1, table column 5. The position and text columns are left
	 * unchanged, and every column is repacked to fit the new text widths.
	 */
	protected void modeHexa(Mode mode) {
		hexa = mode;

		menu_modeTXT.setSelection(mode == Mode.texte);
		menu_modeHexa.setSelection(mode == Mode.hexa);
		menu_modeMixte.setSelection(mode == Mode.mix);

		if (byteArray == null || table == null)
			return;

		int n = byteArray.length();
		TableItem ti = null;

		for (int i = 0; i < n; i++) {
			int colIndex = mod16(i);
			if (colIndex == 0) {
				int rowIndex = div16(i);
				ti = table.getItem(rowIndex);
			}

			if (ti != null) {
				byte value = byteArray.getByte(i);
				ti.setText(colIndex + 1, formatByte(value));
			}
		}

		for (TableColumn tc : table.getColumns()) {
			tc.pack();
		}
	}

	protected void allerA() {
		Console.printUI("Aller A");

		// Needs a loaded, non-empty file; parserCurrent was set by updateColor during openFile.
		if (byteArray != null && byteArray.length() != 0) {
			Shell gotoShell = new Shell();
			GoToDialog gotoToDialog = new GoToDialog(gotoShell, parserCurrent.getLstSection());

			try {
				int result = gotoToDialog.open();

				// Only a result of 1 from the dialog leads to a jump.
				if (result == 1) {

					// The current parser turns the chosen section and position into an absolute
					// byte offset; offsets outside the file are ignored.
					int pos = parserCurrent.position(gotoToDialog.getSection(), gotoToDialog.getPosition());

					if (pos >= byteArray.length() || pos < 0)
						return;

					int column = mod16(pos);

					TableItem row = table.getItem(div16(pos));

					// Moves the cursor to the byte's cell (column 0 holds the position), then
					// repeats the work of the cursor's selection listener.
					cursor.setSelection(row, 1 + column);
					cursorLocation(cursor);
					updateCursor(editor);
				}
			} finally {
				// The dialog's separate shell is disposed whether or not the dialog was confirmed.
				gotoShell.dispose();
			}
		}
	}

	private MenuItem createMenuItemSeparator(Menu m) {
		MenuItem mi = new MenuItem(m, SWT.SEPARATOR);
		mi.setText("");
		return mi;
	}

	private MenuItem menu_modeMixte;

	/**
	 * Will create a menuItem FILE
	 */
	private void createFileMenu(Menu menuBar) {

		MenuItem fileMenuItem = new MenuItem(menuBar, SWT.CASCADE);
		fileMenuItem.setText("&Fichier");

		Menu fileMenu = new Menu(shell, SWT.DROP_DOWN);

		MenuItem miOpen = new MenuItem(fileMenu, SWT.PUSH);
		miOpen.setText("&Ouvrir\tCtrl+O");
		miOpen.setAccelerator(SWT.CTRL + 'O');

		miOpen.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				loadTextFromFile();
			}
		});

		MenuItem miExit = new MenuItem(fileMenu, SWT.PUSH);
		miExit.setText("&Quitter");
		miExit.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				shell.dispose();
			}
		});

		fileMenuItem.setMenu(fileMenu);

	}

	/**
	 * Will load a file ...
	 */
	boolean loadTextFromFile() {
		FileDialog dialog = new FileDialog(shell, SWT.OPEN);
		// Reopens the dialog in the folder of the last file tried; cancelling returns false
		// without touching the current data.
		if (lastOpenDirectory != null) {
			dialog.setFilterPath(lastOpenDirectory);
		}
		dialog.setFilterExtensions(new String[] { "*.dump;*.bin;*.in", "*.dump", "*.bin", "*.in", "*.*" });
		String selectedFile = dialog.open();
		if (selectedFile == null) {
			return false;
		}
		return openFile(selectedFile);
	}

	public boolean openFile(String selectedFile) {
		file = new File(selectedFile);
		// The directory is remembered before reading, so it is updated even if the read then
		// fails.
		lastOpenDirectory = file.getParent();

		try {
			FileInputStream fis = new FileInputStream(file);
			// The buffer size comes from available(), and a single read fills it.
			int n = fis.available();
			byte[] bytes = new byte[n];
			fis.read(bytes);

			byteArray = new ByteArray(n);
			byteArray.append(bytes);

			fis.close();

			TableItem ti = null;
			// Rows are rebuilt before the parsers run, because updateColor colours the items that
			// initTable creates.
			initTable(n, ti);

			parserSSV = new ParserSSV(byteArray, colorList);
			parserB2 = new ParserB2(byteArray, colorList);
			parserNO = new ParserNO(byteArray, colorList);

			// ParserNO is always parsed and serves as the fallback parserCurrent whenever
			// colouring is off.
			parserNO.parse();

			// The last parser that succeeds chooses the colour mode, so B2 (2) wins over SSV (1),
			// and 0 means no colour; each menu item is enabled only if its parser succeeded.
			int mode = 0;
			if (parserSSV.parse()) {
				mode = 1;
				menu_groupColor.setEnabled(true);
			} else {
				menu_groupColor.setEnabled(false);
			}

			if (parserB2.parse()) {
				mode = 2;
				menu_b2Color.setEnabled(true);
			} else {
				menu_b2Color.setEnabled(false);
			}

			updateColor(mode);
			shell.setText(APP_NAME + ": " + selectedFile);
			return true;
		} catch (IOException e) {
			MessageBox box = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
			box.setText(APP_NAME);
			box.setMessage(selectedFile + "\n" + e.getMessage());
			box.open();
			return false;
		}
	}

	/**
	 * Clears the table and adds one item per 16 bytes; the ti argument is only a working variable
	 * and is replaced for each row.
	 */
	public void initTable(int n, TableItem ti) throws UnsupportedEncodingException, ArrayIndexOutOfBoundsException {
		table.clearAll();
		table.removeAll();

		for (int i = 0; i < n; i++) {
			int colIndex = mod16(i);
			if (colIndex == 0) {
				int rowIndex = div16(i);
				ti = new TableItem(table, SWT.NONE);

				int offset = mul16(rowIndex);

				// Offset 416 gives "000001a0", shown as "0000 01a0", then 416 % 128 = 32 padded to
				// "  32".
				String hexAddress = "0000000" + Integer.toHexString(offset);
				hexAddress = hexAddress.substring(hexAddress.length() - 8);

				String decimalPosition = "    " + Integer.toString(offset % 128);
				decimalPosition = decimalPosition.substring(decimalPosition.length() - 4);

				ti.setFont(0, font);
				ti.setText(0, hexAddress.substring(0, 4) + " " + hexAddress.substring(4) + " " + decimalPosition);

				byte[] bytes = byteArray.getBytes(offset, get16());
				// Bytes 0 and -128 (0x80) become 46 ('.') in a copy used only for the text column,
				// before ISO-8859-1 decoding; tabs then become spaces.
				for (int j = 0; j < bytes.length; j++) {
					if (bytes[j] == 0)
						bytes[j] = 46;
					if (bytes[j] == -128)
						bytes[j] = 46;
				}

				String text = new String(bytes, 0, bytes.length, "ISO-8859-1");
				text = text.replace("\t", " ");

				ti.setText(get17(), text);
			}
			// Each byte cell goes to table column colIndex + 1 and is formatted in the current
			// mode.
			if (ti != null) {
				byte value = byteArray.getByte(i);
				ti.setText(colIndex + 1, formatByte(value));
			}
		}
	}

	Mode hexa = Mode.mix;

	/**
	 * In mix mode, unsigned values 17 to 127 are shown as one character, e.g. 0x41 as "A", and
	 * anything else, such as 0x0A, gets a "$" prefix. In texte mode every byte is decoded with the
	 * platform default charset.
	 */
	public String formatByte(byte value) {
		if (hexa == Mode.texte) {
			return new String(new byte[] { value });
		} else if (hexa == Mode.mix) {
			final int i = value & 0xff;

			if (i > 16 && i < 128)
				return new String(new byte[] { value });

			return "$" + ByteUtils.convertToASTM(value);
		} else {
			return ByteUtils.convertToASTM(value);
		}
	}

	/**
	 * Clears all colours and resets parserCurrent to parserNO, then applies the requested mode. If
	 * the chosen parser has no elements, the menu falls back to no colour.
	 */
	private void updateColor(int mode) {

		TableItem[] items = table.getItems();
		removeColor(items);

		parserCurrent = parserNO;

		menu_groupColor.setSelection(false);
		menu_b2Color.setSelection(false);
		menu_noColor.setSelection(false);

		// mode 1 > SSV only

		if (mode == 0) {
			menu_noColor.setSelection(true);

		} else if (mode == 1) {
			if (parserColor(items, parserSSV)) {
				menu_groupColor.setSelection(true);
			} else {
				menu_noColor.setSelection(true);
			}

		} else if (mode == 2) {

			if (parserColor(items, parserB2)) {
				menu_b2Color.setSelection(true);

				// In B2 mode every eighth row (offset a multiple of 128, e.g. row 8 at 128) gets a
				// bold yellow-on-black position cell.
				int i = 0;
				for (TableItem ti : items) {
					if (mul16(i) % 128 == 0) {
						ti.setForeground(0, colorList.yellows);
						ti.setBackground(0, colorList.black);

						ti.setFont(0, font0);
					}
					i++;
				}
			} else {
				menu_noColor.setSelection(true);
			}

		}
	}

	/**
	 * Sets parserCurrent as a side effect: the given parser if it has colour elements, otherwise
	 * parserNO. allerA and cursorLocation then use it.
	 */
	public boolean parserColor(TableItem[] items, Parser parser) {
		if (parser != null && parser.getLst() != null && parser.getLst().size() != 0) {
			parserCurrent = parser;
			for (Parser.ColorElement ce : parser.getLst()) {
				setColor(items, ce);
			}
			return true;
		} else {
			parserCurrent = parserNO;
			return false;
		}
	}

	/**
	 * Resets all 18 columns to black on white and restores the position font, undoing B2 section
	 * marks.
	 */
	public void removeColor(TableItem[] items) {
		for (TableItem ti : items) {
			for (int j = 0; j < get18(); j++) {
				ti.setForeground(j, colorList.black);
				ti.setBackground(j, colorList.white);
			}

			ti.setFont(0, font);
		}
	}

	/**
	 * Maps the element's byte index to a cell, e.g. index 35 gives row 2, table column 4.
	 */
	public void setColor(TableItem[] items, Parser.ColorElement ce) {
		int i = ce.getI();
		Color color = ce.getColor();
		Color back = ce.getBack();

		int row = div16(i);
		int column = mod16(i);

		items[row].setForeground(column + 1, color);
		items[row].setBackground(column + 1, back);
	}

	/**
	 * Byte offset under the cursor, or -1 when no byte cell is selected.
	 */
	int location = -1;

	public void cursorLocation(TableCursor tableCursor) {

		TableItem row = tableCursor.getRow();
		table.setSelection(new TableItem[] { row });

		if (row == null)
			location = -1;
		else {
			int indexrow = table.indexOf(row);
			int column = tableCursor.getColumn();

			// The position and text columns have no byte; otherwise row 3, column 5 gives 16 * 3 +
			// 4 = 52.
			if (column == 0 || column == get17())
				location = -1;
			else
				location = get16() * indexrow + column - 1;

		}

		String txtLabel = "";
		// Asks the current parser to describe the byte; any exception is printed and leaves the
		// label empty.
		try {
			if (location != -1)
				txtLabel = StringUtils.notNull(parserCurrent.message(location, _16));
		} catch (Exception e) {
			e.printStackTrace();
		}

		label.setText(txtLabel);

	}

	/**
	 * Replaces the previous overlay with a disabled, read-only Text copying the cell's text,
	 * stretched over the cursor cell by the grab flags set in createCursor.
	 */
	public void updateCursor(ControlEditor controlEditor) {

		if (controlEditor.getEditor() != null)
			controlEditor.getEditor().dispose();

		Text text = new Text(cursor, SWT.BORDER | SWT.READ_ONLY);
		text.setText(cursor.getRow().getText(cursor.getColumn()));
		text.setFocus();
		text.setEditable(false);
		text.setEnabled(false);
		controlEditor.setEditor(text);
	}

}
