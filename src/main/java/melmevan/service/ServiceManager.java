package melmevan.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Annuaire des services de l'application, indexes par leur interface.
 */
public class ServiceManager {

	private static final ServiceManager instance = new ServiceManager();

	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

	private ServiceManager() {
	}

	public static ServiceManager getInstance() {
		return instance;
	}

	/**
	 * @return le service enregistre pour cette interface, null si aucun
	 */
	public synchronized <T> T get(Class<T> clazz) {
		return clazz.cast(services.get(clazz));
	}

	/**
	 * Enregistre (ou remplace) le service de cette interface.
	 */
	public synchronized <T> void register(Class<T> clazz, T service) {
		services.put(clazz, service);
	}
}
