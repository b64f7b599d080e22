/*
 * Base for iterators that hand out nodes from nextNode up to end. They move by next when
 * RangeIterator.direction is 0 and by prev otherwise. next returns the current node and advances,
 * and the iterator is exhausted after it returns end. onRemoved repairs both pointers when a node
 * is unlinked, so iteration continues without following detached links.
 */
package o;

import java.util.Iterator;

public abstract class SafeIterator extends RemovalListener implements Iterator {
    public Node end;
    public Node nextNode;

    public boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public void onRemoved(Node node) {
        Node following = null;
        if (this.end == node && node == this.nextNode) {
            this.nextNode = null;
            this.end = null;
        }
        // end is moved before nextNode is checked, so the test below compares against the updated
        // end. Example: iterating forward over A, B, C with nextNode at B, removing C makes end B,
        // so iteration yields B and then stops.
        if (this.end == node) {
            Node backward;
            // direction 0 walks from first to last
            switch (((RangeIterator) this).direction) {
                case 0:
                    backward = this.end.prev;
                    break;
                default:
                    backward = this.end.next;
                    break;
            }
            this.end = backward;
        }
        if (this.nextNode == node) {
            if (this.nextNode != this.end && this.end != null) {
                switch (((RangeIterator) this).direction) {
                    case 0:
                        following = this.nextNode.next;
                        break;
                    default:
                        following = this.nextNode.prev;
                        break;
                }
            }
            this.nextNode = following;
        }
    }

    public Object next() {
        Node node = this.nextNode;
        Node nodeEnd;
        if (node != this.end && this.end != null) {
            switch (((RangeIterator) this).direction) {
                case 0:
                    nodeEnd = node.next;
                    break;
                default:
                    nodeEnd = node.prev;
                    break;
            }
        } else {
            nodeEnd = null;
        }
        this.nextNode = nodeEnd;
        return node;
    }
}
