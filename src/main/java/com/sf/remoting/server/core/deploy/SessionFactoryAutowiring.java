/*
 * Spring post-processor that, before initialization, gives each HibernateDaoSupport bean this
 * configured SessionFactory when it has none.
 */
package com.sf.remoting.server.core.deploy;

import org.hibernate.SessionFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class SessionFactoryAutowiring implements BeanPostProcessor  {

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		// A factory already set in the bean's own definition is kept. If setSessionFactory was
		// never called, null is passed in.
		if(bean instanceof HibernateDaoSupport
				&& ((HibernateDaoSupport)bean).getSessionFactory() == null)
			((HibernateDaoSupport)bean).setSessionFactory(sessionFactory);
		return bean;
	}

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}
	
}
