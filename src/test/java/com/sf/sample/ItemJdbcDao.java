/*
 * Reads an item's name by id with plain SQL through Spring's JdbcTemplate.
 */
package com.sf.sample;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class ItemJdbcDao extends JdbcDaoSupport {

	public String findName(Long id) {
		// When no row matches, queryForObject throws EmptyResultDataAccessException instead of
		// returning null.
		return getJdbcTemplate().queryForObject("select name from item where id = ?", String.class, id);
	}
}
