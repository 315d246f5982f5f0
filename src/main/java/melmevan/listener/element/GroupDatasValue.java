package melmevan.listener.element;

import java.util.List;

import melmevan.util.GroupData;

/**
 * Valeur d'un champ du document qui porte des groupes de donnees (carte Vitale, ADR...).
 */
public class GroupDatasValue extends AbstractValue implements IValue {

	private final List<GroupData> groupData;

	public GroupDatasValue(List<GroupData> groupData) {
		this.groupData = groupData;
	}

	/**
	 * @return les groupes
	 */
	public List<GroupData> getGroupData() {
		return groupData;
	}
}
