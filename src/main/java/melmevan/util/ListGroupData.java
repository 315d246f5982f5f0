package melmevan.util;

import java.util.ArrayList;

/**
 * Liste de groupes de donnees.
 */
public class ListGroupData extends ArrayList<GroupData> {

	private static final long serialVersionUID = 1L;
}
