package melmevan.xml.bind;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

public class PrefixMapper extends NamespacePrefixMapper {
	String uri;
	String prefix;

	public PrefixMapper(String uri, String prefix) {
		this.uri = uri;
		this.prefix = prefix;
	}

	@Override
	public String getPreferredPrefix(String namespaceUri, String suggestion,
			boolean requirePrefix) {
		// Returns the configured prefix for this namespace and the suggestion for any other.
		if (namespaceUri.equals(this.uri)) {
			return this.prefix;
		}
		return suggestion;
	}

	@Override
	public String[] getPreDeclaredNamespaceUris() {
		// Declares this namespace on the root element.
		return new String[] { uri };
	}

}
