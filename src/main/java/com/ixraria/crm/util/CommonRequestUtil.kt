/*
 * Declares an empty CommonRequestUtil class with no members or behaviour.
 */
package com.ixraria.crm.util

class CommonRequestUtil
