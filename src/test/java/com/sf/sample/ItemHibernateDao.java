/*
 * Saves an Item through Spring's HibernateTemplate and returns the generated id cast to Long.
 */
package com.sf.sample;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ItemHibernateDao extends HibernateDaoSupport {

	public Long save(Item item) {
		return (Long) getHibernateTemplate().save(item);
	}
}
