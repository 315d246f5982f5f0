package melmevan.ui.dialog;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Couleurs et images communes des fenetres.
 */
public class DialogUtil {

	public static final RGB BLANC = new RGB(255, 255, 255);
	public static final RGB NOIR = new RGB(0, 0, 0);
	public static final RGB BLEU = new RGB(0, 0, 255);
	public static final RGB ROUGE = new RGB(255, 0, 0);

	private static final Map<RGB, Color> couleurs = new HashMap<RGB, Color>();

	/**
	 * Une couleur par RGB, creee au premier appel et gardee pour toute l'application.
	 */
	public static synchronized Color getColor(RGB rgb) {
		Color c = couleurs.get(rgb);
		if (c == null) {
			c = new Color(Display.getDefault(), rgb);
			couleurs.put(rgb, c);
		}
		return c;
	}

	/**
	 * Image systeme (SWT.ICON_ERROR, ICON_INFORMATION, ICON_QUESTION...); elle appartient a
	 * l'affichage et ne se libere pas.
	 */
	public static Image getSWTImage(int icone) {
		return Display.getDefault().getSystemImage(icone);
	}
}
