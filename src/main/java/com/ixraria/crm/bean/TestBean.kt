/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package com.ixraria.crm.bean

class TestBean
