// Stand-in for Apache Tika's Metadata: document metadata, passed along.
package org.apache.tika.metadata;

public class Metadata {
}
