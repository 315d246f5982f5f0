/*
 * Converts between JAXB-bound objects and XML, writing into a DOM Document or an OutputStream and
 * reading from a DOM Node or Document. Each call builds a new JAXBContext, either from a context
 * path string or from a class. Marshalling turns on formatted output. When the prefix is
 * non-empty, a PrefixMapper binds it to the target namespace, and marshalling goes on without it
 * if the implementation rejects that property. The factory-based marshall overloads rethrow
 * failures as RuntimeException, while the class-based methods print the stack trace, and when
 * reading they return null.
 */
package melmevan.xml.bind;

import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class BindUtil {
	
	/**
	 * Turns a dotted name into a URN by escaping the dot for the regex and replacing each one with
	 * a colon, so "a.b.c" becomes "urn:a:b:c".
	 */
	public static String getNameSpaceUrn(String uri){	
		return "urn:"+uri.replaceAll("\\.",":");	
	}

	/**
	 * The factory supplies the context path, the namespace for the prefix mapping and the
	 * JAXBElement wrapper for the value. The prefix must not be null, and an empty prefix skips
	 * the mapping.
	 */
	public static<V> void marshall(V ctxBam,String prefix ,Document doc,IJAXBElementFactory<V> factory){
		 JAXBContext context;
		try {
			context = JAXBContext.newInstance(factory.getURI());			
			Marshaller m = context.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);			
			if (!prefix.isEmpty()){
				try{		
					// This key is read only by the JAXB RI (com.sun.xml.bind); other
					// implementations throw PropertyException, which is caught below.
					m.setProperty("com.sun.xml.bind.namespacePrefixMapper", new PrefixMapper(factory.getNameSpaceURN(),prefix));					 
				}catch(javax.xml.bind.PropertyException e){
					// prefix mapping is optional; ignore if the implementation doesn't support it
				}
			}
			JAXBElement<V> jbEl =factory.createElement(ctxBam);
			m.marshal(jbEl, doc);
			
		} catch (JAXBException e) {
			// Failures are rethrown unchecked, so the caller is told that nothing may have been
			// written.
			throw new RuntimeException(e);
		}		
	}
	
	public static<V> void marshall(V ctxBam,String prefix,OutputStream out ,IJAXBElementFactory<V> factory){
		 JAXBContext context;
		try {
			context = JAXBContext.newInstance(factory.getURI());
			Marshaller m = context.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			if (!prefix.isEmpty()){
				try{				
				m.setProperty("com.sun.xml.bind.namespacePrefixMapper", new PrefixMapper(factory.getNameSpaceURN(),prefix));
				}catch(javax.xml.bind.PropertyException e){
					// prefix mapping is optional; ignore if the implementation doesn't support it
				}
			}
			JAXBElement<V> jbEl =factory.createElement(ctxBam);
			m.marshal(jbEl, out);
			
		} catch (JAXBException e) {
			throw new RuntimeException(e);
		}		
	}
	
	/**
	 * The unmarshalled result is cast to JAXBElement and its value is returned; a JAXBException is
	 * printed and yields null.
	 */
	public static <V> V unmarshall(Node node,Class<? extends V> type, String uri,String nodeName){
		V ctxBam = null;
		try {
			JAXBContext context;
				context = JAXBContext.newInstance(uri);			
				Unmarshaller u =  context.createUnmarshaller();
				@SuppressWarnings("unchecked")
				JAXBElement<V> jbEl = (JAXBElement<V>) u.unmarshal(node)
		        ;
				ctxBam = jbEl.getValue();			
		} catch (JAXBException e) {
			e.printStackTrace();
			ctxBam = null;
		}
		return ctxBam;		
	}
	

	/**
	 * Reads from the root element of the document.
	 */
	public static <V> V unmarshall(Document doc,Class<? extends V> type, String uri,String nodeName){	
		return unmarshall(doc.getDocumentElement(),type,uri,nodeName);
	}
	
	
		
		/**
		 * Returns null when unmarshalling fails.
		 */
		public static <T extends Object> T unmarshall(Document doc,Class<? extends T> clazz){
			T assure = null;
			try {

				JAXBContext context;
					context = JAXBContext.newInstance(clazz);			
					 Unmarshaller um = context.createUnmarshaller();				 
					assure = (T) um.unmarshal(doc);
		
			} catch (JAXBException e) {
				e.printStackTrace();
			}
			return assure;		
		}
	
		/**
		 * Unlike the factory-based overloads, the namespace for the prefix is passed in directly,
		 * and a JAXBException is only printed, so the caller gets no sign of failure.
		 */
		public static <T extends Object> void marshall(T assure ,Document  doc,Class<? extends T> clazz,String prefix ,String urn){
			JAXBContext context;
			try {
				context = JAXBContext.newInstance(clazz);			
				
				Marshaller m = context.createMarshaller();
				m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);		
				
				if (!prefix.isEmpty()){
					try{				
					m.setProperty("com.sun.xml.bind.namespacePrefixMapper", new PrefixMapper(urn, prefix));
					}catch(javax.xml.bind.PropertyException e){
						// prefix mapping is optional; ignore if the implementation doesn't support it
					}
				}
				m.marshal(assure, doc);
				
			} catch (JAXBException e) {
				e.printStackTrace();
			}
			
		}

}
